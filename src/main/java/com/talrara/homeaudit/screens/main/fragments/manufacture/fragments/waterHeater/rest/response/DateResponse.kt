/*
 * Gson model of the date inside an age result; year arrives as a string while the other parts are
 * integers.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response

import com.google.gson.annotations.SerializedName

data class DateResponse(
    @SerializedName("year") val year: String,
    @SerializedName("month") val month: Int,
    @SerializedName("week") val week: Int,
    @SerializedName("dayOfWeek") val dayOfWeek: Int,
    @SerializedName("day") val day: Int
)
