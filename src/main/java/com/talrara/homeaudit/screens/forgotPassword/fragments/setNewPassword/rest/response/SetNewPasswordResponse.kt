/*
 * Server answer to a new-password request; an empty message makes the call fail as an invalid
 * response.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class SetNewPasswordResponse(
    @SerializedName("message")
    val message: String
) : BaseResponse() {
    override fun isResponseValid() = message.isNotEmpty()
}
