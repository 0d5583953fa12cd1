/*
 * Declares the application-wide singleton graph built from AppModule, with the App instance bound
 * when the builder runs. Its provision methods expose context, token storage and schedulers to
 * components that depend on it, such as the forgot-password component.
 */
package com.talrara.homeaudit.di

import android.content.Context

import com.talrara.homeaudit.App
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.rx.RxWorkers

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Component(modules = [AppModule::class])
@Singleton
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(app: App): Builder
        /**
         * Supplies the AppModule instance, whose constructor Context is what the graph provides.
         */
        fun plus(module: AppModule): Builder
        fun build(): AppComponent
    }

    fun context(): Context
    fun token(): TokenStorage
    fun workers(): RxWorkers
    fun app(): App

    fun inject(target: App)
}
