/*
 * Retrofit description of the edit-profile endpoint: a POST to users/edit-profile, relative to the
 * base URL that createService sets up. It carries the serialized body and an Authorization header
 * that the caller formats.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest

import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.request.EditProfileRequest
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.response.EditProfileResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UpdateProfileApi {

    @POST("users/edit-profile")
    fun updateUser(
        @Header("Authorization") token: String,
        @Body editProfileRequest: EditProfileRequest
    ) : Single<EditProfileResponse>
}
