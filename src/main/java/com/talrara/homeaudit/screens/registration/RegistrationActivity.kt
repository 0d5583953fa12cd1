/*
 * Runs the sign-up screen. After injection and layout it waits for the sign-up button, checks that
 * the four fields are filled and sends them through the ViewModel. On success it opens the main
 * screen in a fresh task and closes itself. Validation runs before any request, so a form with an
 * empty field never reaches the server.
 */
package com.talrara.homeaudit.screens.registration

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.util.observeRequest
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
        // Must run before the factory is used to fetch the ViewModel below.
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

    private fun onSignUpClicked() {
        // Hides the soft keyboard first, even when validation then stops the sign-up.
        KeyboardUtil.hideKeyboard(this)
        // allFilled clears the old errors and marks only the first empty field. For example, with
        // only the email empty, only emailContainer shows the error and nothing is sent.
        if (!allFilled(firstNameContainer, lastNameContainer, emailContainer, passwordContainer)) return
        // The four texts are sent as typed, without trimming.
        viewModel.signUp(
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString(),
            emailEditText.text.toString(),
            passwordEditText.text.toString()
        ).observeRequest(this, progressBar, viewModel::clearLiveData) {
            // The sign-in screen below is closed too: the user is signed in now.
            startActivity(MainActivity.create(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
