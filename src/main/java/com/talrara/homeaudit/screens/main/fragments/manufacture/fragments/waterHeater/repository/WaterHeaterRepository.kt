/*
 * Abstracts the two water-heater lookups: the manufacturer list, and age results for one
 * manufacturer id and serial number. Each is an RxJava Single that emits one list or an error.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterManufacturerResponse
import io.reactivex.Single

interface WaterHeaterRepository {
    fun getManufacturers(): Single<List<WaterHeaterManufacturerResponse>>
    fun getWaterHeaterAge(manufacturerId: String, serialNumber: String): Single<List<WaterHeaterAgeResponse>>
}
