/*
 * Fetches HVAC manufacturer lists and age lookups from HvacRepository and publishes each request's
 * progress as Resource states in one of two MutableLiveData holders. Each getter subscribes
 * through composeWith(workers), registers the subscription with addSubscription and returns the
 * same holder, so observers see loading, then success or error. The clear methods reset the
 * holders to Resource.restore().
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacManufacturerResponse
import timber.log.Timber

class HvacViewModel(
    private val repository: HvacRepository,
    private val workers: RxWorkers
) : BaseViewModel() {


    val liveDataManufacturers by lazy { MutableLiveData<Resource<List<HvacManufacturerResponse>>>() }
    private val liveDataHvacAge by lazy { MutableLiveData<Resource<List<HvacAgeResponse>>>() }

    /**
     * Each call starts a new request but returns the same holder instance, so callers that already
     * observe it need not observe again.
     */
    fun getManufacturers(): LiveData<Resource<List<HvacManufacturerResponse>>> {
        addSubscription(
            repository.getManufacturers().composeWith(workers)
                .doOnSubscribe { liveDataManufacturers.value = Resource.loading() }
                .subscribe(
                    { result -> liveDataManufacturers.value = Resource.success(result) },
                    { error ->
                        Timber.e(error)

                        liveDataManufacturers.value = Resource.error(error, liveDataManufacturers.value?.data)
                    }
                )
        )
        return liveDataManufacturers
    }

    fun getHvacAge(manufacturerId:String,serialNumber: String): LiveData<Resource<List<HvacAgeResponse>>> {
        // Unlike getManufacturers, the loading state here is given the previous age list, so
        // earlier results travel along while a new lookup runs.
        addSubscription(
            repository.getHvacAge(manufacturerId,serialNumber).composeWith(workers)
                .doOnSubscribe { liveDataHvacAge.value = Resource.loading(liveDataHvacAge.value?.data) }
                .subscribe(
                    { result -> liveDataHvacAge.value = Resource.success(result) },
                    { error ->
                        Timber.e(error)

                        // Reads back the data placed in the loading state at subscribe time, so an
                        // earlier lookup's list goes with the error.
                        liveDataHvacAge.value = Resource.error(error, liveDataHvacAge.value?.data)
                    }
                )
        )
        return liveDataHvacAge
    }


    /**
     * Resets both holders so a new observer does not receive an old success or error.
     */
    fun clearLiveData(){
        liveDataManufacturers.value = Resource.restore()
        liveDataHvacAge.value = Resource.restore()
    }

    /**
     * Resets only the age result, leaving the manufacturer list as it is.
     */
    fun clearDataHvacAge(){
        liveDataHvacAge.value = Resource.restore()
    }
}
