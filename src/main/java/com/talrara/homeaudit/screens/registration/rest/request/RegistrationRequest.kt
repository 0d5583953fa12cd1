/*
 * Sign-up body. Gson reads the private fields by reflection and writes them under the four
 * SerializedName keys.
 */
package com.talrara.homeaudit.screens.registration.rest.request

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("firstName")
    private val firstName: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String
)
