/*
 * Dagger component that builds the HVAC screen's graph from MainComponent's exposed bindings plus
 * MainModule and HvacModule, then injects that graph into HvacFragment.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.screens.main.di.MainComponent
import com.talrara.homeaudit.screens.main.di.MainModule
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [MainComponent::class],
    modules = [MainModule::class, HvacModule::class]
)
interface HvacComponent {
    fun inject(target: HvacFragment)
}
