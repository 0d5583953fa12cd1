/*
 * Sign-in answer holding the token; an empty token fails the call as an invalid response.
 */
package com.talrara.homeaudit.screens.login.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class LoginResponse(
    @SerializedName("token")
    val token: String
) : BaseResponse() {
    override fun isResponseValid() = token.isNotEmpty()
}
