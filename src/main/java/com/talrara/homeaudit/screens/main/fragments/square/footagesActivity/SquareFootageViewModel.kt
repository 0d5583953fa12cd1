/*
 * Fetches square footage records for an address and publishes each stage of the request through
 * one lazily created LiveData. Every call to getSquareFootage starts a new subscription,
 * registered with addSubscription, and returns that same LiveData object, so observers receive
 * loading, then success or error. clearLiveData puts a restore state into that shared value.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageRepository
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response.SquareFootageResponse

import timber.log.Timber

class SquareFootageViewModel(
    private val repository: SquareFootageRepository,
    private val workers: RxWorkers
) : BaseViewModel() {

    private val liveDataSquareFootage by lazy {
        MutableLiveData<Resource<List<SquareFootageResponse>>>()
    }

    fun getSquareFootage(city: String,
                         state: String,
                         zip: String,
                         address: String
    ): LiveData<Resource<List<SquareFootageResponse>>> {
        addSubscription(repository.getFootage(city,state,zip,address)
            .composeWith(workers)
            .doOnSubscribe {
                // Loading keeps the previous result's data so a screen can go on showing it; on
                // the first call value is null, so the data passed is null.
                liveDataSquareFootage.value = Resource.loading(liveDataSquareFootage.value?.data)
            }
            .subscribe({
                liveDataSquareFootage.value = Resource.success(it)
            }, {
                // The error state also carries the last loaded data, so a failed refresh does not
                // wipe the list.
                Timber.e(it)
                // Keep the last loaded data alongside the error
                liveDataSquareFootage.value = Resource.error(it, liveDataSquareFootage.value?.data)
            })
        )
        // Returned before the request finishes; results arrive later through this object.
        return liveDataSquareFootage
    }

    fun clearLiveData() {
        liveDataSquareFootage.value = Resource.restore()
    }

}
