/*
 * Second step of password recovery inside ForgotPasswordActivity: the user enters the mailed code
 * and a new password. Injection in onCreate uses the activity's component, so the host must be a
 * ForgotPasswordActivity. The save button sends both values only when allFilled accepts both
 * containers. On success the server's message is toasted and the activity finishes; on failure a
 * Snackbar appears and clearLiveData resets the view model.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di.DaggerSetNewPasswordComponent
import com.talrara.homeaudit.utils.KeyboardUtil
import com.talrara.homeaudit.utils.allFilled

import kotlinx.android.synthetic.main.fragment_set_new_password.*

import javax.inject.Inject

/**
 * Sets a new password with the code that the server mailed; on success the user is back at
 * sign-in.
 */
class SetNewPasswordFragment : BaseFragment() {

    companion object {
        fun create(): SetNewPasswordFragment = SetNewPasswordFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SetNewPasswordViewModel>

    private lateinit var viewModel: SetNewPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so viewModelFactory is set before onViewCreated reads it.
        DaggerSetNewPasswordComponent.builder()
            .forgotPasswordComponent((activity as ForgotPasswordActivity).component)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_set_new_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched here, after injection, because the factory must already be set.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetNewPasswordViewModel::class.java)
        saveButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity!!)
            if (allFilled(codeContainer, passwordContainer)) {
                setNewPassword(codeEditText.text.toString(), passwordEditText.text.toString())
            }
        }
    }

    private fun setNewPassword(code: String, password: String) {
        // it is the SetNewPasswordResponse. Its message is never empty here, because the call
        // layer rejects empty ones as invalid.
        viewModel.setNewPassword(code, password).observeRequest(this, progressBar, viewModel::clearLiveData) {
            Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
            // The sign-in screen that opened this one is below it.
            activity!!.finish()
        }
    }
}
