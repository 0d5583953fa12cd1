/*
 * Gson model for a date inside an HVAC age result, where year arrives as a string while month,
 * week, dayOfWeek and day are integers.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response

import com.google.gson.annotations.SerializedName

data class DateResponse(
    @SerializedName("year")
    val year: String,

    @SerializedName("month")
    val month: Int,

    @SerializedName("week")
    val week: Int,

    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,

    @SerializedName("day")
    val day: Int
)
