package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Toast

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.common.rest.exceptions.NetworkException
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.observeOnce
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
        DaggerChangePasswordComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(ChangePasswordModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_change_password)
        initToolbar()
        setToolbarTitle(getString(R.string.title_change_password))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        saveButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            if (allFilled(oldPasswordContainer, newPasswordContainer)) {
                changePassword(oldPasswordEditText.text.toString(), newPasswordEditText.text.toString())
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        viewModel.changePassword(oldPassword, newPassword).observeOnce(this) {
            progressBar.visibility = if (it?.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(this, it.data!!.message, Toast.LENGTH_LONG).show()
                    finish()
                }
                Resource.Status.ERROR -> {
                    Snackbar.make(saveButton, (it.throwable as NetworkException).description!!, Snackbar.LENGTH_LONG).show()
                    viewModel.clearLiveData()
                }
                else -> Unit
            }
        }
    }
}
