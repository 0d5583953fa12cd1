/*
 * Lets a signed-in user change the password. onCreate builds this screen's own component on the
 * application component, sets the layout with an up-arrow toolbar and wires the save button. Save
 * hides the keyboard and sends the old and new passwords only when allFilled accepts both
 * containers. On success the server's message is toasted and the screen closes; on failure a
 * Snackbar shows the message and the view model's state is cleared, so it is not shown again.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword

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
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di.ChangePasswordModule
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di.DaggerChangePasswordComponent
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.activity_change_password.*

import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    companion object {
        fun create(context: Context): Intent = Intent(context, ChangePasswordActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because viewModelFactory is read below.
        DaggerChangePasswordComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(ChangePasswordModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_change_password)
        // Needs the layout set above, since it looks up the view with id toolbar.
        initToolbar()
        setToolbarTitle(getString(R.string.title_change_password))
        // Kept across configuration changes, so a pending request keeps running when the screen
        // rotates.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        saveButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            if (allFilled(oldPasswordContainer, newPasswordContainer)) {
                changePassword(oldPasswordEditText.text.toString(), newPasswordEditText.text.toString())
            }
        }
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        // Repeated taps replace the observer instead of adding one.
        viewModel.changePassword(oldPassword, newPassword).observeRequest(this, progressBar, viewModel::clearLiveData) {
            // Finishing after the toast returns the user to the screen that opened this one.
            Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
