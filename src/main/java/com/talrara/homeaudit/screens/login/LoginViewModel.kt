/*
 * Signs the user in, stores the returned token, and reports progress through a LiveData of
 * Resource states.
 */
package com.talrara.homeaudit.screens.login

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.login.repository.LoginRepository
import timber.log.Timber

class LoginViewModel(
    private val repository: LoginRepository,
    private val workers: RxWorkers
) : BaseViewModel() {
    private val liveDataLogin: MutableLiveData<Resource<Any>> by lazy {
        MutableLiveData<Resource<Any>>()
    }

    /**
     * Each call adds a subscription that updates the same LiveData: loading on subscribe, then
     * success once the token is saved, or error; a failed login never reaches saveToken.
     */
    fun signIn(email: String, password: String): LiveData<Resource<Any>> {
        addSubscription(repository.login(email, password)
                .flatMapCompletable { repository.saveToken(it.token) }
                .composeWith(workers)
                .doOnSubscribe { liveDataLogin.value = Resource.loading() }
                .subscribe({
                    liveDataLogin.value = Resource.success(Any())
                }, {
                    Timber.e(it)
                    // Keeps any data from the previous state alongside the error.
                    liveDataLogin.value = Resource.error(it, liveDataLogin.value?.data)
                }))
        return liveDataLogin
    }

    fun clearLiveData() {
        // Observers attaching later get this restored state instead of the last success or error.
        liveDataLogin.value = Resource.restore()
    }
}
