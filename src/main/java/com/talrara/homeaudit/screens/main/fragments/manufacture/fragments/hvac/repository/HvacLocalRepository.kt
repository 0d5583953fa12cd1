/*
 * Implements HvacRepository by forwarding each call to HvacApi and adding an Authorization header
 * built from the stored token.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.HvacApi
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacManufacturerResponse
import io.reactivex.Single

class HvacLocalRepository(
    private val api: HvacApi,
    private val tokenStorage: TokenStorage
) : HvacRepository {
    override fun getManufacturers(): Single<List<HvacManufacturerResponse>> {
        // The token is read from TokenStorage on every call rather than captured once, so the next
        // request picks up whatever token is stored then. The header value is "JWT " followed
        // directly by that token.
        return api.getManufacturers("JWT " + tokenStorage.token)
    }

    override fun getHvacAge(manufacturerId: String, serialNumber: String): Single<List<HvacAgeResponse>> {
        return api.getHvacAge("JWT " + tokenStorage.token, manufacturerId, serialNumber)
    }
}
