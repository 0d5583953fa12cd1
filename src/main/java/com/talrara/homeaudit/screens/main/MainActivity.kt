/*
 * Shell for the signed-in user. onCreate injects from component, sets the layout and toolbar, and
 * routes bottom navigation picks to fragment replacements in mainContainer. On a fresh start it
 * shows ManufactureFragment. The options menu handles logout: it asks the view model to log out
 * and, once that succeeds, opens LoginActivity and finishes. Child fragments build their own
 * components on top of component, so it is built lazily, once, and shared.
 */
package com.talrara.homeaudit.screens.main

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Menu
import android.view.MenuItem

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.observeOnce
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.login.LoginActivity
import com.talrara.homeaudit.screens.main.di.DaggerMainComponent
import com.talrara.homeaudit.screens.main.di.MainComponent
import com.talrara.homeaudit.screens.main.di.MainModule
import com.talrara.homeaudit.screens.main.fragments.manufacture.ManufactureFragment
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileFragment
import com.talrara.homeaudit.screens.main.fragments.square.SquareFootageFragment

import kotlinx.android.synthetic.main.activity_main.*

import javax.inject.Inject

/**
 * Hosts the three main fragments, which the bottom navigation switches between.
 */
class MainActivity : BaseActivity() {

    companion object {
        fun create(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    /**
     * The fragments' components depend on this one.
     */
    val component: MainComponent by lazy {
        // After recreation, restored fragments run onCreate inside super.onCreate, before inject
        // below. The lazy build lets them reach this component first, and later reads get the same
        // instance.
        DaggerMainComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(MainModule())
            .build()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MainViewModel>

    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_main)
        // Set directly, without initToolbar, so this root screen shows no up arrow.
        setSupportActionBar(toolbar)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        bottomNavigation.setOnNavigationItemSelectedListener {
            // Each pick creates a new fragment, so the tab's previous state is not kept.
            showFragment(
                when (it.itemId) {
                    R.id.navigationSquareFootage -> SquareFootageFragment.create()
                    R.id.navigationProfile -> ProfileFragment.create()
                    else -> ManufactureFragment.create()
                }
            )
            // Returning true marks the tapped item as selected.
            true
        }
        // On recreation the fragment manager restores the fragment that was showing; replacing it
        // again would discard its state.
        if (savedInstanceState == null) showFragment(ManufactureFragment.create())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.actionLogout) return super.onOptionsItemSelected(item)
        // observeOnce drops earlier observers, so repeated taps leave a single observer. Only
        // SUCCESS navigates; while loading, or after a failed logout, the user stays here with no
        // message.
        viewModel.logout().observeOnce(this) {
            if (it?.status == Resource.Status.SUCCESS) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
        return true
    }

    private fun showFragment(fragment: Fragment) {
        // commit is asynchronous, so the new fragment appears after the current main-thread work.
        supportFragmentManager.beginTransaction().replace(R.id.mainContainer, fragment).commit()
    }
}
