/*
 * Dagger graph for the profile fragment in ScreenScope, built on MainComponent and combining
 * MainModule with ProfileModule. No builder is declared, so Dagger generates the default one.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.screens.main.di.MainComponent
import com.talrara.homeaudit.screens.main.di.MainModule
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [MainComponent::class],
    modules = [MainModule::class, ProfileModule::class]
)
interface ProfileComponent {

    fun inject(fragment: ProfileFragment)

}
