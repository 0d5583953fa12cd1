/*
 * This is the body of the edit-profile POST. Gson writes the three fields under the names in
 * SerializedName, even though they are private.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.request

import com.google.gson.annotations.SerializedName

data class EditProfileRequest(
    @SerializedName("email") private val email: String,
    @SerializedName("firstName") private val firstName: String,
    @SerializedName("lastName") private val lastName: String

)
