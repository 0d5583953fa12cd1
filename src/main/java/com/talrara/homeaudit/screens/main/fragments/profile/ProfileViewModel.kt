/*
 * Loads the user profile through ProfileRepository and exposes it as LiveData of Resource, which
 * goes to loading, then success or error. getUserData starts a request, registers it with
 * BaseViewModel through addSubscription and returns one shared holder; clearLiveData sets that
 * holder to a restored state.
 */
package com.talrara.homeaudit.screens.main.fragments.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileRepository
import com.talrara.homeaudit.screens.main.fragments.profile.rest.response.ProfileResponse

import timber.log.Timber

class ProfileViewModel(private val repository: ProfileRepository,
                       private val workers: RxWorkers) : BaseViewModel() {

    /**
     * Made on first use and kept for the life of the ViewModel, so every LiveData that getUserData
     * returns is this same object.
     */
    private val liveDataUserData by lazy { MutableLiveData<Resource<ProfileResponse>>() }

    fun getUserData(): LiveData<Resource<ProfileResponse>> {
        // Each call starts a new request; calling again while one is running leaves both able to
        // write to the holder.
        addSubscription(repository.getUser()
                .composeWith(workers)
                .doOnSubscribe { liveDataUserData.value = Resource.loading() }
                .subscribe(
                        { liveDataUserData.value = Resource.success(it) },
                        {
                            Timber.e(it)
                            // Passes the data of the current value, or null if there is none yet,
                            // along with the error.
                            liveDataUserData.value = Resource.error(it, liveDataUserData.value?.data)
                        }))
        return liveDataUserData
    }

    fun clearLiveData() {
        // Lets a screen reset the holder, for example after it has handled a result.
        liveDataUserData.value = Resource.restore()
    }
}
