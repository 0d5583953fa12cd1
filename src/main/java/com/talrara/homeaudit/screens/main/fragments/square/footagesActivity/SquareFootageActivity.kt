/*
 * Shows the properties found for one address. A caller builds the start intent with create, which
 * carries the four address strings as extras. onCreate injects the ViewModel factory, sets up the
 * list and asks the ViewModel for rows for those strings, and the answer fills the adapter.
 * Injection must finish before the ViewModel is fetched, and the layout must be set before its
 * views are touched.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.adapter.SquareFootageAdapter
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di.DaggerSquareFootageComponent
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di.SquareFootageModule

import kotlinx.android.synthetic.main.activity_square_footage.*

import javax.inject.Inject

/**
 * Lists the properties that match the address given in SquareFootageFragment.
 */
class SquareFootageActivity : BaseActivity() {

    companion object {
        private const val EXTRA_CITY = "city"
        private const val EXTRA_STATE = "state"
        private const val EXTRA_ZIP = "zip"
        private const val EXTRA_ADDRESS = "address"

        /**
         * Takes four non-null strings and puts each under its own extra key; getSquareFootage
         * reads them back under the same keys.
         */
        fun create(context: Context, city: String, state: String, zip: String, address: String): Intent =
            Intent(context, SquareFootageActivity::class.java)
                .putExtra(EXTRA_CITY, city)
                .putExtra(EXTRA_STATE, state)
                .putExtra(EXTRA_ZIP, zip)
                .putExtra(EXTRA_ADDRESS, address)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SquareFootageViewModel>

    private lateinit var viewModel: SquareFootageViewModel

    private val adapter = SquareFootageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory, so it has to run before the ViewModel is fetched below;
        // otherwise the lateinit field would throw.
        DaggerSquareFootageComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(SquareFootageModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_square_footage)
        initToolbar()
        setToolbarTitle(getString(R.string.toolbar_title_square_footage))
        footageRecyclerView.layoutManager = LinearLayoutManager(this)
        footageRecyclerView.adapter = adapter
        // ViewModelProviders keeps one ViewModel per activity across configuration changes, but
        // onCreate calls getSquareFootage each time, so a recreated screen asks again.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SquareFootageViewModel::class.java)
        getSquareFootage()
    }

    private fun getSquareFootage() {
        // orEmpty turns a missing extra into an empty string, so the ViewModel never receives
        // null.
        viewModel.getSquareFootage(
            intent.getStringExtra(EXTRA_CITY).orEmpty(),
            intent.getStringExtra(EXTRA_STATE).orEmpty(),
            intent.getStringExtra(EXTRA_ZIP).orEmpty(),
            intent.getStringExtra(EXTRA_ADDRESS).orEmpty()
        ).observeRequest(this, progressBar, viewModel::clearLiveData) {
            adapter.replaceAll(it)
            // Shows the empty text only when the answer has no rows: zero rows give VISIBLE, three
            // rows give GONE.
            emptyTextView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
