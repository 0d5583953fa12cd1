/*
 * Runs the set-new-password request and reports progress through one shared LiveData of Resource
 * values: loading on subscribe, then success or error. composeWith(workers) schedules the chain,
 * and addSubscription hands its disposable to BaseViewModel. Every call returns the same LiveData,
 * so observers see the latest request; clearLiveData replaces its value with Resource.restore().
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.response.SetNewPasswordResponse

import timber.log.Timber

class SetNewPasswordViewModel(
        private val repository: SetNewPasswordRepository,
        private val workers: RxWorkers
) : BaseViewModel() {
    private val liveDataResetPassword by lazy { MutableLiveData<Resource<SetNewPasswordResponse>>() }

    fun setNewPassword(code: String, newPassword : String ): LiveData<Resource<SetNewPasswordResponse>> {
        val setNewPasswordDisposable = repository.setNewPassword(code, newPassword)
                .composeWith(workers)
                .doOnSubscribe { liveDataResetPassword.value = Resource.loading() }
                .subscribe({ response -> liveDataResetPassword.value = Resource.success(response)},

                        { e ->
                            Timber.e(e)
                            // Carries over any earlier data so an error does not discard a
                            // previous successful response.
                            liveDataResetPassword.value = Resource.error(e, liveDataResetPassword.value?.data)
                        })

        addSubscription(setNewPasswordDisposable)

        return liveDataResetPassword
    }

    fun clearLiveData() {
        liveDataResetPassword.value = Resource.restore()
    }
}
