/*
 * Gson model of one water-heater age lookup result, carrying the date, style and note.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class WaterHeaterAgeResponse(
    @SerializedName("hasDate") val hasDate: Boolean,
    @SerializedName("date") val date: DateResponse,
    @SerializedName("style") val style: String,
    @SerializedName("note") var note: String,
) : BaseResponse() {
    /**
     * Valid only when the year string is non-empty; hasDate is not consulted.
     */
    override fun isResponseValid() = date.year.isEmpty().not()
}
