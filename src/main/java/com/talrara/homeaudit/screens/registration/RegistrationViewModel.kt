/*
 * Drives sign-up: signUp registers through the repository, then saves the returned token, and
 * reports loading, success or error into one LiveData that clearLiveData resets. Each subscription
 * is handed to BaseViewModel through addSubscription.
 */
package com.talrara.homeaudit.screens.registration

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.registration.repository.RegistrationRepository

import timber.log.Timber

class RegistrationViewModel(private val repository: RegistrationRepository, private val workers: RxWorkers) : BaseViewModel() {

    /**
     * Created once and reused, so every signUp call and clearLiveData act on the same LiveData.
     */
    private val liveDataRegistration: MutableLiveData<Resource<Any>> by lazy { MutableLiveData<Resource<Any>>() }

    fun signUp(firstName: String, lastName: String, email: String, password: String): LiveData<Resource<Any>> {

        addSubscription(
            repository.register(firstName, lastName, email, password)
                .flatMapCompletable { repository.saveToken(it.token) }
                .composeWith(workers)
                .doOnSubscribe { liveDataRegistration.value = Resource.loading() }
                .subscribe(
                    { liveDataRegistration.value = Resource.success(Any()) },
                    {
                        Timber.e(it)
                        // The previous data, if any, is carried into the error state.
                        liveDataRegistration.value = Resource.error(it, liveDataRegistration.value?.data)
                    }
                )
        )

        // The same instance is returned on each call, so repeated sign-ups update the observers
        // already attached.
        return liveDataRegistration
    }

    fun clearLiveData() {
        liveDataRegistration.value = Resource.restore()
    }

}
