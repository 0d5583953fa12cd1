/*
 * Gson model for the password change reply, holding the server's message and judging validity from
 * it.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class ChangePasswordResponse(
    @SerializedName("message")
    val message: String
) : BaseResponse() {
    /**
     * An empty message counts as invalid, so a reply with "" gives false.
     */
    override fun isResponseValid(): Boolean {
        return message.isNotEmpty()
    }


}
