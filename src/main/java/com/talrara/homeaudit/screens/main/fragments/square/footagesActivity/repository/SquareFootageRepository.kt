/*
 * Lookup contract: given city, state, zip and street address, it emits a single list of
 * square-footage records or an error.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository

import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response.SquareFootageResponse

import io.reactivex.Single

interface SquareFootageRepository {
    fun getFootage(
        city: String,
        state: String,
        zip: String,
        address: String
    ): Single<List<SquareFootageResponse>>
}
