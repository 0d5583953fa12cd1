/*
 * Retrofit interface describing the password change endpoint: a POST to users/change-password,
 * relative to the configured base URL.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest

import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.request.ChangePasswordRequest
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.response.ChangePasswordResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangePasswordApi {

    @POST("users/change-password")
    fun changePassword(
        @Header("Authorization") token: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Single<ChangePasswordResponse>
}
