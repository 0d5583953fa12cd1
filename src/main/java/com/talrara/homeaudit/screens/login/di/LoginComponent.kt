/*
 * Dagger graph for the sign-in screen, scoped with ActivityScope and fed by AppComponent's exposed
 * bindings and LoginModule. The builder requires the LoginActivity instance, which activity() then
 * returns.
 */
package com.talrara.homeaudit.screens.login.di

import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.login.LoginActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {

    fun activity(): LoginActivity

    fun inject(target: LoginActivity)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun activity(activity: LoginActivity): Builder

        fun appComponent(component: AppComponent): Builder

        fun plus(module: LoginModule): Builder

        fun build(): LoginComponent
    }
}
