/*
 * Sends a reset-password email through the repository and publishes its progress as Resource
 * states on a single LiveData. The Rx chain is composed with the shared workers, and its
 * subscription is registered with the base view model. clearLiveData replaces the stored state.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.response.ResetPasswordResponse

import timber.log.Timber

class ResetPasswordViewModel(private val repository: ResetPasswordRepository,
                             private val workers: RxWorkers
) : BaseViewModel(){
    /**
     * One instance per view model, so every caller of sendEmail observes the same request state.
     */
    private val liveDataEmail : MutableLiveData<Resource<ResetPasswordResponse>> by lazy {
        MutableLiveData<Resource<ResetPasswordResponse>>()
    }

    fun sendEmail(email: String) : LiveData<Resource<ResetPasswordResponse>> {
        // Once a response is stored, later calls return the same LiveData without calling the
        // repository until the value is replaced.
        if( liveDataEmail.value?.data == null ) {
            addSubscription(repository.sendEmail(email)
                    .composeWith(workers)
                    .doOnSubscribe { liveDataEmail.value = Resource.loading() }
                    .subscribe(
                            { response -> liveDataEmail.value = Resource.success(response) },
                            { error -> Timber.e(error); liveDataEmail.value = Resource.error(error, liveDataEmail.value?.data) }
                    ))
        }
        return liveDataEmail
    }

    fun clearLiveData(){
        liveDataEmail.value = Resource.restore()
    }
}
