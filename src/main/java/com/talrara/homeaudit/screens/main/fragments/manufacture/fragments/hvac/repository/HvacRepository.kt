/*
 * Abstracts HVAC lookups as RxJava Singles: one fetches the manufacturer list, and the other
 * fetches age results for a manufacturer id plus serial number.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacManufacturerResponse
import io.reactivex.Single

interface HvacRepository {
    fun getManufacturers(): Single<List<HvacManufacturerResponse>>
    fun getHvacAge(manufacturerId: String, serialNumber: String): Single<List<HvacAgeResponse>>
}
