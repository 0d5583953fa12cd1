package com.talrara.homeaudit.screens.registration

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.rest.exceptions.NetworkException
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.observeOnce
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.registration.di.DaggerRegistrationComponent
import com.talrara.homeaudit.screens.registration.di.RegistrationModule
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.activity_registration.*

import javax.inject.Inject

class RegistrationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RegistrationViewModel>

    private lateinit var viewModel: RegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerRegistrationComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(RegistrationModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_registration)
        initToolbar()
        setToolbarTitle(getString(R.string.title_registration))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel::class.java)
        signUpButton.setOnClickListener { onSignUpClicked() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun onSignUpClicked() {
        KeyboardUtil.hideKeyboard(this)
        if (!allFilled(firstNameContainer, lastNameContainer, emailContainer, passwordContainer)) return
        viewModel.signUp(
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString(),
            emailEditText.text.toString(),
            passwordEditText.text.toString()
        ).observeOnce(this) {
            progressBar.visibility = if (it?.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // The sign-in screen below is closed too: the user is signed in now.
                    startActivity(MainActivity.create(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
                Resource.Status.ERROR -> {
                    Snackbar.make(signUpButton, (it.throwable as NetworkException).description!!, Snackbar.LENGTH_LONG).show()
                    viewModel.clearLiveData()
                }
                else -> Unit
            }
        }
    }
}
