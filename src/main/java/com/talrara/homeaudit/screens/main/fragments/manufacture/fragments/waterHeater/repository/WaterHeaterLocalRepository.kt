/*
 * Implements WaterHeaterRepository by forwarding each lookup to WaterHeaterApi and adding an
 * Authorization value built from the stored token.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.WaterHeaterApi
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterManufacturerResponse
import io.reactivex.Single

class WaterHeaterLocalRepository(
    private val api: WaterHeaterApi,
    private val tokenStorage: TokenStorage
) : WaterHeaterRepository {

    /**
     * The token is read each time this method is called, not when the repository is constructed,
     * so a token saved later is still used; the header value is "JWT " followed by the token.
     */
    override fun getManufacturers(): Single<List<WaterHeaterManufacturerResponse>> = api.getManufacturers("JWT ${tokenStorage.getToken()}")

    override fun getWaterHeaterAge(
        manufacturerId: String,
        serialNumber: String
    ): Single<List<WaterHeaterAgeResponse>> = api.getWaterHeaterAge("JWT ${tokenStorage.getToken()}", manufacturerId, serialNumber)
}
