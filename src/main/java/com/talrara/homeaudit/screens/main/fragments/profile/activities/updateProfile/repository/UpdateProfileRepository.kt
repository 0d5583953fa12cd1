/*
 * Hides how the profile update is authorized, so callers pass only the fields and get a Single of
 * the server's reply.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository

import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.response.EditProfileResponse
import io.reactivex.Single

interface UpdateProfileRepository {

    fun updateUser(email: String, firstName: String, lastName: String) :
            Single<EditProfileResponse>

}
