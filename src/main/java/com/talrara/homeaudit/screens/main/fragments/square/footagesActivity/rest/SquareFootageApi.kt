/*
 * Describes the HTTP endpoint that returns square-footage records, which Retrofit implements with
 * RxJava Singles.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest

import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response.SquareFootageResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SquareFootageApi {
    /**
     * The path is relative to the Retrofit base URL. The token is sent unchanged as the
     * Authorization header, and the address argument goes out under the street query key.
     */
    @GET("get-footage/")
    fun getFootage(@Header("Authorization") token: String,
                   @Query("city") city: String,
                   @Query("state") state: String,
                   @Query("zip") zip: String,
                   @Query("street") address: String
    ): Single<List<SquareFootageResponse>>
}
