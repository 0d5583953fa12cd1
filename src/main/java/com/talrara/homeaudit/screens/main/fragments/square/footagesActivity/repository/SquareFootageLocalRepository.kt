/*
 * Fetches square-footage records for one address by passing the city, state, zip and street to the
 * REST API along with an Authorization value built from the stored token.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.SquareFootageApi
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response.SquareFootageResponse

import io.reactivex.Single

class SquareFootageLocalRepository(private val api: SquareFootageApi,
                                   private val tokenStorage: TokenStorage
) : SquareFootageRepository {

    override fun getFootage(
        city: String,
        state: String,
        zip: String,
        address: String
    ): Single<List<SquareFootageResponse>> {
        // The token is read on every call rather than once at construction, and gets "JWT "
        // prepended, so the API receives the complete header value.
        return api.getFootage("JWT " + tokenStorage.getToken(), city, state, zip, address)
    }
}
