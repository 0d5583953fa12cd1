/*
 * Dagger component that injects ResetPasswordFragment, building screen-scoped objects from both
 * listed modules and taking other needed bindings from the parent ForgotPasswordComponent.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordComponent
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordModule
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordFragment

import dagger.Component

@ScreenScope
@Component(dependencies = [ForgotPasswordComponent::class],  modules = [ResetPasswordModule::class, ForgotPasswordModule::class])
interface ResetPasswordComponent{

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    fun inject(target: ResetPasswordFragment)
}
