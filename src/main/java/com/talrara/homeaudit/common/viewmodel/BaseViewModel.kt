/*
 * Collects the view model's Rx subscriptions and disposes all of them when the view model is
 * cleared, so none keeps delivering to a finished screen.
 */
package com.talrara.homeaudit.common.viewmodel

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val subscriptions = CompositeDisposable()

    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}
