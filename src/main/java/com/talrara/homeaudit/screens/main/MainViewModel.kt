/*
 * Runs the repository's logout and publishes its progress as Resource values through one lazily
 * created LiveData. Every logout call subscribes again and returns that same LiveData.
 * clearLiveData resets it between uses.
 */
package com.talrara.homeaudit.screens.main

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.repository.MainRepository

import io.reactivex.Completable

import timber.log.Timber

class MainViewModel constructor(
    private val repository: MainRepository,
    private val workers: RxWorkers
) : BaseViewModel() {

    private val liveDataLogout: MutableLiveData<Resource<Completable>> by lazy { MutableLiveData<Resource<Completable>>() }

    fun logout(): LiveData<Resource<Completable>> {
        // Loading is posted on subscribe, so observers see it before the repository answers.
        addSubscription(repository.logout()
                .composeWith(workers)
                .doOnSubscribe { liveDataLogout.value = Resource.loading() }
                .subscribe({
                    liveDataLogout.value = Resource.success<Completable>(Completable.fromCallable { Any() })
                }, {
                    Timber.e(it)
                    // The error keeps whatever data the previous value held, or null if there was
                    // none.
                    liveDataLogout.value = Resource.error(it, liveDataLogout.value?.data)
                }))
        return liveDataLogout
    }

    fun clearLiveData() {
        liveDataLogout.value = Resource.restore()
    }

}
