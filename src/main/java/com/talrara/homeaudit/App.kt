/*
 * Builds the app-wide dependency graph once when the process starts, after turning on debug
 * logging, and keeps it in component, where activities read it through the Application.
 */
package com.talrara.homeaudit

import android.app.Application

import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.di.AppModule
import com.talrara.homeaudit.di.DaggerAppComponent

import timber.log.Timber

class App : Application() {

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        component = DaggerAppComponent.builder()
            .context(this)
            .plus(AppModule(this))
            .build()
        component.inject(this)
    }
}
