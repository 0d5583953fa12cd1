/*
 * Fetches water heater manufacturers and age lookups from the repository through Rx, and publishes
 * each request's state as a loading, success or error Resource to a lazily created
 * MutableLiveData. Each fetch registers its subscription with addSubscription and sets the loading
 * state when subscribed. On failure it logs the error and keeps the data held before. Both getters
 * return the same LiveData instance on every call, so observers registered once see later
 * requests. The clear methods reset the holders with Resource.restore.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.composeWith
import com.talrara.homeaudit.common.viewmodel.BaseViewModel
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterManufacturerResponse
import timber.log.Timber

class WaterHeaterViewModel(
    private val repository: WaterHeaterRepository,
    private val workers: RxWorkers
) : BaseViewModel() {

    /**
     * Public, so callers can observe manufacturers without starting a request; it is created on
     * first access.
     */
    val liveDataManufacturers by lazy {
        MutableLiveData<Resource<List<WaterHeaterManufacturerResponse>>>()
    }

    private val liveDataWaterHeaterAge by lazy {
        MutableLiveData<Resource<List<WaterHeaterAgeResponse>>>()
    }

    /**
     * Get different manufacturers of water heater
     */
    fun getManufacturers(): LiveData<Resource<List<WaterHeaterManufacturerResponse>>> {
        addSubscription(
            repository.getManufacturers()
                .composeWith(workers)
                .doOnSubscribe { liveDataManufacturers.value = Resource.loading() }
                .subscribe(
                    { response ->
                        liveDataManufacturers.value = Resource.success(response)
                    },
                    { error ->
                        Timber.e(error)
                        // Passes the last held list, so a failed reload still carries the data
                        // shown before, or null if nothing had loaded.
                        liveDataManufacturers.value = Resource.error(error, liveDataManufacturers.value?.data)
                    }
                )
        )
        // Returns the shared holder rather than a new one, so repeated calls hand back the same
        // LiveData.
        return liveDataManufacturers
    }

    /**
     * Get the age of a water heater by manufacturer id and serial number
     */
    fun getWaterHeaterAge(manufacturerId: String, serialNumber: String): LiveData<Resource<List<WaterHeaterAgeResponse>>> {
        // Unlike manufacturers, the loading state here carries the previous age result, so earlier
        // results stay available while a new lookup runs.
        addSubscription(
            repository.getWaterHeaterAge(manufacturerId, serialNumber)
                .composeWith(workers)
                .doOnSubscribe { liveDataWaterHeaterAge.value = Resource.loading(liveDataWaterHeaterAge.value?.data) }
                .subscribe(
                    { response ->
                        liveDataWaterHeaterAge.value = Resource.success(response)
                    },
                    { error ->
                        Timber.e(error)
                        liveDataWaterHeaterAge.value = Resource.error(error, liveDataWaterHeaterAge.value?.data)
                    }
                )
        )
        return liveDataWaterHeaterAge
    }

    /**
     * Clear the live data of this view model
     */
    fun clearLiveData() {
        // Observers attached to the LiveData returned earlier receive the restored state from both
        // holders.
        liveDataManufacturers.value = Resource.restore()
        liveDataWaterHeaterAge.value = Resource.restore()
    }

    /**
     * Resets only the age result and keeps the loaded manufacturers.
     */
    fun clearDataWaterHeaterAge() {
        liveDataWaterHeaterAge.value = Resource.restore()
    }
}
