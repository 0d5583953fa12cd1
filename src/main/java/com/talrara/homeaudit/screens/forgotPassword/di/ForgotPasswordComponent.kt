/*
 * Activity-scoped graph for the forgot-password screen. It depends on AppComponent for application
 * bindings and binds the activity instance at build time. Its provision methods re-expose
 * AppComponent's context, workers and token, so they can be obtained through this component.
 */
package com.talrara.homeaudit.screens.forgotPassword.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppComponent::class],
        modules = [ForgotPasswordModule::class]
)
interface ForgotPasswordComponent {
    /**
     * Dagger's build throws if the activity instance or the AppComponent dependency was not
     * supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: ForgotPasswordActivity): Builder
        fun appComponent(component: AppComponent): Builder
        fun plus(module: ForgotPasswordModule): Builder
        fun build(): ForgotPasswordComponent
    }

    // App
    fun context(): Context
    fun workers(): RxWorkers
    fun token(): TokenStorage

    // Activity
    fun activity(): ForgotPasswordActivity

    fun inject(target: ForgotPasswordActivity)
}
