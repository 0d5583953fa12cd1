/*
 * Dagger component for the registration screen, built from an AppComponent dependency and
 * RegistrationModule, with the activity bound at build time. It injects and exposes that activity.
 */
package com.talrara.homeaudit.screens.registration.di

import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.registration.RegistrationActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RegistrationModule::class])
interface RegistrationComponent {

    fun activity(): RegistrationActivity

    fun inject(target: RegistrationActivity)

    @Component.Builder
    interface Builder {

        // Makes the given activity injectable within this graph.
        @BindsInstance
        fun activity(activity: RegistrationActivity): Builder

        fun appComponent(component: AppComponent): Builder

        fun build(): RegistrationComponent

        // Supplies the RegistrationModule instance the graph will use.
        fun plus(module: RegistrationModule): Builder
    }
}
