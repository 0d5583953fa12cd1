/*
 * Declares two authenticated GET endpoints for HVAC data. Each call takes the full Authorization
 * header value and emits its parsed JSON list once as a Single.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacManufacturerResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HvacApi {
    @GET("hvac/manufacturers")
    fun getManufacturers(
        @Header("Authorization") token: String
    ): Single<List<HvacManufacturerResponse>>

    /**
     * Both ids travel as query parameters, for example
     * hvac/age?manufacturer_id=a1&serial_number=X9, and Retrofit URL-encodes the values.
     */
    @GET("hvac/age")
    fun getHvacAge(
        @Header("Authorization") token: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("serial_number") serialNumber: String
    ): Single<List<HvacAgeResponse>>
}
