/*
 * Sign-in screen. onCreate first reads the stored token through the application component. A
 * non-empty token goes straight to MainActivity, without building a component or a layout.
 * Otherwise the screen injects from a LoginComponent, shows the form and wires three buttons:
 * sign-in, registration and password recovery. A successful sign-in opens MainActivity and
 * finishes this screen.
 */
package com.talrara.homeaudit.screens.login

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity
import com.talrara.homeaudit.screens.login.di.DaggerLoginComponent
import com.talrara.homeaudit.screens.login.di.LoginModule
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.registration.RegistrationActivity
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.activity_login.*

import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoginViewModel>

    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (application as App).component
        // A stored token means the user is signed in already.
        if (appComponent.token().token.isNotEmpty()) {
            openMain()
            // Without this return, the form and view model would be set up for an activity that is
            // already finishing.
            return
        }
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .activity(this)
            .plus(LoginModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_login)
        // Needs viewModelFactory, so this line must follow inject.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        initViews()
    }

    private fun initViews() {
        signInButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            // The request goes out only when allFilled accepts both containers.
            if (allFilled(emailContainer, passwordContainer)) {
                signIn(emailEditText.text.toString(), passwordEditText.text.toString())
            }
        }
        registerButton.setOnClickListener { startActivity(Intent(this, RegistrationActivity::class.java)) }
        forgotPasswordButton.setOnClickListener { startActivity(ForgotPasswordActivity.create(this)) }
    }

    private fun signIn(email: String, password: String) {
        // The sign-in response reaches this block but is not read; only navigation follows.
        viewModel.signIn(email, password).observeRequest(this, progressBar, viewModel::clearLiveData) {
            openMain()
        }
    }

    private fun openMain() {
        startActivity(MainActivity.create(this))
        // Finishing takes sign-in off the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }
}
