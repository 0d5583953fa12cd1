/*
 * This is the reply to the edit-profile POST. Gson reads it from the keys named in SerializedName,
 * including the server's _id key, which maps to id.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

class EditProfileResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("created") val created: String,
    @SerializedName("modified") val modified: String,
    @SerializedName("message") val message: String
) : BaseResponse() {
    /**
     * A reply with an empty id counts as invalid, whatever the other fields hold.
     */
    override fun isResponseValid(): Boolean = id.isNotEmpty()
}
