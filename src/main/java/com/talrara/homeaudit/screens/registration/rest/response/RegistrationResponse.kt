/*
 * Sign-up answer holding the token. It counts as valid only when the token is non-empty, so
 * {"token":""} fails the check.
 */
package com.talrara.homeaudit.screens.registration.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class RegistrationResponse(
    @SerializedName("token")
    val token: String
) : BaseResponse() {
    override fun isResponseValid() = token.isNotEmpty()
}
