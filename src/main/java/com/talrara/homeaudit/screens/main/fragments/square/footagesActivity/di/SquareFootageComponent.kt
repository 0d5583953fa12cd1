/*
 * Dagger component for SquareFootageActivity, scoped with ActivityScope. It depends on
 * AppComponent for bindings that SquareFootageModule does not provide.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di

import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageActivity

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [SquareFootageModule::class], dependencies =  [AppComponent::class])
interface SquareFootageComponent{
    fun activity(): SquareFootageActivity

    fun inject(target: SquareFootageActivity)

    @Component.Builder
    interface Builder{

        fun appComponent(component: AppComponent):Builder

        // Binds the activity instance into the graph; build() requires it to be set, along with
        // appComponent.
        @BindsInstance
        fun activity(activity: SquareFootageActivity):Builder

        // Supplies the module instance; Dagger can create it when this is not called, because it
        // has a no-argument constructor.
        fun plus(module: SquareFootageModule):Builder

        fun build():SquareFootageComponent
    }
}
