/*
 * Declares the reset endpoint: the request object is sent as the POST body to users/forgot,
 * relative to the service's base URL, and the reply arrives as a Single.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest

import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.request.ResetPasswordRequest
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.response.ResetPasswordResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApi {

    @POST("users/forgot")
    fun sendEmail(@Body resetPasswordRequest: ResetPasswordRequest) : Single<ResetPasswordResponse>
}
