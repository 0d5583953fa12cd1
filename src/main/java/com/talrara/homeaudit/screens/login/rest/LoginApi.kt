/*
 * Retrofit endpoint that posts the credentials as a JSON body to users/login, relative to the base
 * URL; the reply decodes into LoginResponse.
 */
package com.talrara.homeaudit.screens.login.rest

import com.talrara.homeaudit.screens.login.rest.request.LoginRequest
import com.talrara.homeaudit.screens.login.rest.response.LoginResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("users/login")
    fun login(@Body loginRequest: LoginRequest): Single<LoginResponse>
}
