/*
 * JSON body for the reset call; Gson serializes these private fields by reflection.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.request

import com.google.gson.annotations.SerializedName

data class SetNewPasswordRequest(
    @SerializedName("password")
    private val password: String,

    @SerializedName("code")
    private val code: String
)
