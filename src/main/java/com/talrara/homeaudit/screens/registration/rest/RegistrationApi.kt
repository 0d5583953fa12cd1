/*
 * Retrofit interface for sign-up: a single POST to users/register, relative to the service's base
 * URL, whose Single emits the parsed response or an error.
 */
package com.talrara.homeaudit.screens.registration.rest

import com.talrara.homeaudit.screens.registration.rest.request.RegistrationRequest
import com.talrara.homeaudit.screens.registration.rest.response.RegistrationResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {

    @POST("users/register")
    fun register(@Body registrationRequest: RegistrationRequest): Single<RegistrationResponse>
}
