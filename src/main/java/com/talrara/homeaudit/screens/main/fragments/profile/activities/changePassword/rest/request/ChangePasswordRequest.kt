/*
 * Gson request body that carries the old and new password under the JSON keys oldPassword and
 * newPassword.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oldPassword")
    private val oldPassword: String,
    @SerializedName("newPassword")
    private val newPassword: String
)
