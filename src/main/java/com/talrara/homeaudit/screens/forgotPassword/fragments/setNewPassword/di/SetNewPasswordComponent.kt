/*
 * Dagger component that builds the set-new-password screen's object graph in screen scope, using
 * bindings exposed by ForgotPasswordComponent plus SetNewPasswordModule and ForgotPasswordModule.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordComponent
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordModule
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ForgotPasswordComponent::class],
    modules = [SetNewPasswordModule::class, ForgotPasswordModule::class]
)
interface SetNewPasswordComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(target: SetNewPasswordFragment)
}
