/*
 * Retrofit interface for the password reset call: a POST to users/reset with an Authorization
 * header and a request body, emitting one response.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest

import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.request.SetNewPasswordRequest
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.response.SetNewPasswordResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SetNewPasswordApi {
    @POST("users/reset")
    fun setNewPassword(
        @Header("Authorization") token: String,
        @Body setPasswordRequest: SetNewPasswordRequest
    ): Single<SetNewPasswordResponse>
}
