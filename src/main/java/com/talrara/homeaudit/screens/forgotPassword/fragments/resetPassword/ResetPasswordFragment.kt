/*
 * First step of password recovery, shown inside ForgotPasswordActivity. onCreate injects the view
 * model factory from a component built on the activity's component. onViewCreated then gets the
 * view model and wires the send button, and a filled email field starts the request. On success
 * the activity swaps in SetNewPasswordFragment; on failure, observeRequest shows the message and
 * clears the view model's state.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di.DaggerResetPasswordComponent
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.fragment_reset_password.*

import javax.inject.Inject

/**
 * Asks the server to mail a reset code to the given email.
 */
class ResetPasswordFragment : BaseFragment() {

    companion object {
        fun create(): ResetPasswordFragment = ResetPasswordFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ResetPasswordViewModel>

    private lateinit var viewModel: ResetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a ForgotPasswordActivity; any other host fails the cast here.
        DaggerResetPasswordComponent.builder()
            .forgotPasswordComponent((activity as ForgotPasswordActivity).component)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model store belongs to this fragment, so the view model outlives a
        // configuration change but not the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        sendButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity!!)
            // The email is sent only when allFilled accepts its container; otherwise the tap does
            // nothing more.
            if (allFilled(emailContainer)) sendEmail(emailEditText.text.toString())
        }
    }

    private fun sendEmail(email: String) {
        // The next fragment is named by its class name for replaceFragment. Repeated taps replace
        // the observer instead of adding one.
        viewModel.sendEmail(email).observeRequest(this, progressBar, viewModel::clearLiveData) {
            (activity as ForgotPasswordActivity).replaceFragment(SetNewPasswordFragment::class.java.name)
        }
    }
}
