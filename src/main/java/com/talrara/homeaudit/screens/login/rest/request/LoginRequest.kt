/*
 * JSON body of a login call, which Gson writes as email and password.
 */
package com.talrara.homeaudit.screens.login.rest.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String
)
