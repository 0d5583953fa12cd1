/*
 * Declares the Retrofit call that fetches the signed-in user's profile.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.rest

import com.talrara.homeaudit.screens.main.fragments.profile.rest.response.ProfileResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface ProfileApi {
    /**
     * The caller supplies the full header value, scheme included.
     */
    @GET("users/user")
    fun getUser(@Header("Authorization") token: String): Single<ProfileResponse>

}
