/*
 * Sends a password change through ChangePasswordRepository and reports the outcome as LiveData of
 * Resource, going from loading to success or error. changePassword registers its request with
 * BaseViewModel through addSubscription and returns the single holder; clearLiveData sets that
 * holder to a restored state.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.response.ChangePasswordResponse

import timber.log.Timber

class ChangePasswordViewModel(private val repository: ChangePasswordRepository,
                              private val workers: RxWorkers) : BaseViewModel() {

    /**
     * Created lazily and reused, so all observers of results from changePassword watch this one
     * object.
     */
    private val liveDataChangePassword by lazy { MutableLiveData<Resource<ChangePasswordResponse>>() }

    /**
     * Both passwords go to the repository unchanged; nothing here checks them for being empty or
     * for matching.
     */
    fun changePassword(oldPassword: String, newPassword: String): LiveData<Resource<ChangePasswordResponse>> {
        addSubscription(repository.changePassword(oldPassword, newPassword)
                .composeWith(workers)
                .doOnSubscribe { liveDataChangePassword.value = Resource.loading() }
                .subscribe(
                        { liveDataChangePassword.value = Resource.success(it) },
                        {
                            Timber.e(it)
                            // The error Resource also carries the data of the current value, which
                            // is null if no earlier success was stored.
                            liveDataChangePassword.value = Resource.error(it, liveDataChangePassword.value?.data)
                        }))
        return liveDataChangePassword
    }

    fun clearLiveData() {
        // Replaces any stored result with Resource.restore().
        liveDataChangePassword.value = Resource.restore()
    }
}
