/*
 * Maps the profile JSON onto a data class using each SerializedName key, and tells the shared
 * response check whether the payload is usable.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class ProfileResponse(
        @SerializedName("_id")
        val id: String,
        @SerializedName("firstName")
        val firstName : String,
        @SerializedName("lastName")
        val lastName : String,
        @SerializedName("email")
        val email : String,
        @SerializedName("created")
        val created : String,
        @SerializedName("modified")
        val modified : String
): BaseResponse() {
        /**
         * A profile counts as valid only when its id is non-empty.
         */
        override fun isResponseValid(): Boolean {
                return id.isNotEmpty()
        }

}
