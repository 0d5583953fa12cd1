/*
 * Activity-scoped Dagger graph built from AppComponent, MainModule and the MainActivity passed to
 * the builder. It injects MainActivity and exposes the activity, context, workers and token
 * storage.
 */
package com.talrara.homeaudit.screens.main.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.main.MainActivity

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [MainModule::class],
    dependencies = [AppComponent::class]
)
@ActivityScope
interface MainComponent {
    fun inject(target: MainActivity)

    fun activity(): MainActivity
    fun context(): Context
    fun workers(): RxWorkers
    fun token(): TokenStorage

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder

        /**
         * The activity is bound straight into the graph, so no module has to provide it.
         */
        @BindsInstance
        fun activity(activity: MainActivity): Builder

        fun plus(module: MainModule): Builder

        fun build(): MainComponent
    }
}
