/*
 * Retrofit declarations for the two water-heater GET endpoints. Callers pass the whole
 * Authorization header value, so the "JWT " prefix comes from the repository, not from here.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterManufacturerResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WaterHeaterApi {
    @GET("water-heater/manufacturers")
    fun getManufacturers(@Header("Authorization") token: String): Single<List<WaterHeaterManufacturerResponse>>

    /**
     * manufacturerId and serialNumber are sent as the manufacturer_id and serial_number query
     * parameters.
     */
    @GET("water-heater/age")
    fun getWaterHeaterAge(@Header("Authorization") token: String, @Query("manufacturer_id") manufacturerId: String, @Query("serial_number") serialNumber: String): Single<List<WaterHeaterAgeResponse>>
}
