/*
 * Edits the signed-in user's email and names. As in ChangePasswordActivity, onCreate builds its
 * own component on the application component, then sets the layout, an up-arrow toolbar and the
 * view model. Save sends the three texts only when allFilled accepts all three containers. On
 * success it toasts the server's message and finishes; on failure it shows a Snackbar and clears.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di.DaggerUpdateProfileComponent
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di.UpdateProfileModule
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.activity_update_profile.*

import javax.inject.Inject

class UpdateProfileActivity : BaseActivity() {

    companion object {
        fun create(context: Context): Intent = Intent(context, UpdateProfileActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateProfileViewModel>

    private lateinit var viewModel: UpdateProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before setContentView, so viewModelFactory is ready for the view model below.
        DaggerUpdateProfileComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(UpdateProfileModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_update_profile)
        // Looks up the toolbar in the layout set just above, so these two calls must stay in this
        // order.
        initToolbar()
        setToolbarTitle(getString(R.string.title_update_profile))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateProfileViewModel::class.java)
        saveButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            if (allFilled(emailContainer, firstNameContainer, lastNameContainer)) updateUserData()
        }
    }

    private fun updateUserData() {
        // The texts are read at the moment of the tap and passed in the order email, first name,
        // last name.
        viewModel.updateUserData(
            emailEditText.text.toString(),
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString()
        ).observeRequest(this, progressBar, viewModel::clearLiveData) {
            Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            // Finishing returns to ProfileFragment, which opened this screen; its onStart then
            // loads the user again, so the change shows.
            finish()
        }
    }
}
