/*
 * Server reply for the reset-email call, which counts as valid only when its message is non-empty.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class ResetPasswordResponse(
        @SerializedName("message")
        val message : String
): BaseResponse() {
    override fun isResponseValid() = message.isNotEmpty()

}
