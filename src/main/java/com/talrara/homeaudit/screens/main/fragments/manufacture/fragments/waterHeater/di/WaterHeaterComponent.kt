/*
 * Declares the screen-scoped Dagger component that injects WaterHeaterFragment, building its graph
 * from MainModule and WaterHeaterModule plus whatever MainComponent exposes as a component
 * dependency.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.screens.main.di.MainComponent
import com.talrara.homeaudit.screens.main.di.MainModule
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [MainComponent::class],
    modules = [
        MainModule::class,
        WaterHeaterModule::class
    ]
)
interface WaterHeaterComponent {
    fun inject(target: WaterHeaterFragment)
}
