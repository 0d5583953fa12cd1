/*
 * Runs a profile update through the repository and publishes its progress as Resource states on a
 * single LiveData: loading when subscribed, then either success with the response or error with
 * the throwable. The loading and error states keep the last data held, and clearLiveData resets
 * the stream.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.response.EditProfileResponse

import timber.log.Timber

class UpdateProfileViewModel(
    private val repository: UpdateProfileRepository,
    private val workers: RxWorkers
) : BaseViewModel() {

    /**
     * Created on first use and shared by every updateUserData call, so observers of an earlier
     * return value also see later updates.
     */
    private val liveDataUserData: MutableLiveData<Resource<EditProfileResponse>> by lazy {
        MutableLiveData<Resource<EditProfileResponse>>()
    }

    fun updateUserData(
        email: String,
        firstName: String,
        lastName: String
    ): LiveData<Resource<EditProfileResponse>> {
        addSubscription(
            repository.updateUser(email, firstName, lastName).composeWith(workers)
                .doOnSubscribe { liveDataUserData.value = Resource.loading(liveDataUserData.value?.data) }
                .subscribe(
                    {
                        liveDataUserData.value = Resource.success(it)
                    },
                    {
                        Timber.e(it)
                        // Keeps the previous data alongside the error so the screen can still show
                        // it.
                        liveDataUserData.value = Resource.error(it, liveDataUserData.value?.data)
                    }
                )
        )
        return liveDataUserData
    }

    fun clearLiveData() {
        liveDataUserData.value = Resource.restore()

    }
}
