/*
 * Provides application-scoped bindings: the Context passed to the constructor, a pair of Rx
 * schedulers, and a token store built from that Context. @Singleton means each is created once per
 * AppComponent.
 */
package com.talrara.homeaudit.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenLocalStorage
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.rx.RxWorkers

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {
    @Provides
    @Singleton
    fun context(): Context = context

    @Provides
    @Singleton
    fun workers(): RxWorkers = RxWorkers(Schedulers.io(), AndroidSchedulers.mainThread())

    @Provides
    @Singleton
    fun token(context: Context): TokenStorage = TokenLocalStorage(context)
}
