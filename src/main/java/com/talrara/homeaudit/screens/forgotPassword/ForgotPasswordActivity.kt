/*
 * Hosts the forgot-password flow in one container that swaps between the reset-password and
 * set-new-password fragments, starting with the reset step. It lazily builds its own Dagger
 * component from the application's component plus itself, and exposes it as a public property. The
 * toolbar's up arrow is routed to normal back handling.
 */
package com.talrara.homeaudit.screens.forgotPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talrara.homeaudit.App
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseActivity
import com.talrara.homeaudit.screens.forgotPassword.di.DaggerForgotPasswordComponent
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordComponent
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordModule
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordFragment
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment

class ForgotPasswordActivity : BaseActivity() {

    /**
     * Built on first access, so the application must be App by then; each activity instance gets
     * its own component.
     */
    val component: ForgotPasswordComponent by lazy {
        DaggerForgotPasswordComponent.builder()
                .appComponent((application as App).component)
                .activity(this)
                .plus(ForgotPasswordModule())
                .build()
    }

    companion object {
        /**
         * Returns only the Intent; the caller has to start it.
         */
        fun create(context: Context): Intent = Intent(context, ForgotPasswordActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        initToolbar()
        setToolbarTitle(getString(R.string.title_forgot_password))
        initViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }

    /**
     * Compares against fully qualified class names; any other name is ignored and the current
     * fragment stays. Each match creates a fresh fragment, and nothing is added to the back stack,
     * so back leaves the activity.
     */
    fun replaceFragment(fragmentName: String) {
        if (fragmentName == ResetPasswordFragment::class.java.name) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, ResetPasswordFragment.create())
                    .commit()
        } else if (fragmentName == SetNewPasswordFragment::class.java.name) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, SetNewPasswordFragment.create())
                    .commit()
        }
    }

    private fun initViews() {
        // Runs on every onCreate, including after recreation, so the reset fragment replaces
        // whatever fragment was restored.
        replaceFragment(ResetPasswordFragment::class.java.name)
    }
}
