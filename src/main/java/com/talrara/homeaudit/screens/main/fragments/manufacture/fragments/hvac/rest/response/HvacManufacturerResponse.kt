/*
 * Gson model for one manufacturer entry, where the JSON key _id is read into id.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response

import com.google.gson.annotations.SerializedName

data class HvacManufacturerResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("note")
    val note: String
)
