/*
 * Dagger component for the change-password activity, in ActivityScope, taking bindings from
 * AppComponent and ChangePasswordModule. Its builder takes the activity instance, the app
 * component and the module, and the built component injects the activity.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di

import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangePasswordModule::class])
interface ChangePasswordComponent {

    fun activity(): ChangePasswordActivity

    /**
     * Fills the injectable members of the given activity from this component's bindings.
     */
    fun inject(target: ChangePasswordActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: ChangePasswordActivity): Builder

        fun appComponent(component: AppComponent): Builder
        // Operator form of the module setter, so a caller can write builder + module.
        operator fun plus(module: ChangePasswordModule): Builder

        fun build(): ChangePasswordComponent
    }
}
