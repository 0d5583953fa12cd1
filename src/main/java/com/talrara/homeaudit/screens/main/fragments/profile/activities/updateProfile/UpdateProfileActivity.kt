package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile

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
        DaggerUpdateProfileComponent.builder()
            .appComponent((application as App).component)
            .activity(this)
            .plus(UpdateProfileModule())
            .build()
            .inject(this)
        setContentView(R.layout.activity_update_profile)
        initToolbar()
        setToolbarTitle(getString(R.string.title_update_profile))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpdateProfileViewModel::class.java)
        saveButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            if (allFilled(emailContainer, firstNameContainer, lastNameContainer)) updateUserData()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun updateUserData() {
        viewModel.updateUserData(
            emailEditText.text.toString(),
            firstNameEditText.text.toString(),
            lastNameEditText.text.toString()
        ).observeOnce(this) {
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
