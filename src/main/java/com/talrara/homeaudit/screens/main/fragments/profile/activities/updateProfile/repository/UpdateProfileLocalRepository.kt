/*
 * Implements the profile update by forwarding the three fields to the API, with an Authorization
 * header built from the stored token.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.UpdateProfileApi
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.request.EditProfileRequest
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.response.EditProfileResponse
import io.reactivex.Single

class UpdateProfileLocalRepository(private val api: UpdateProfileApi,
                                   private val tokenStorage: TokenStorage) :
    UpdateProfileRepository {


    override fun updateUser(email: String, firstName: String, lastName: String)
    : Single<EditProfileResponse> =
        api.updateUser("JWT "+tokenStorage.token,EditProfileRequest(email,firstName,lastName))


}
