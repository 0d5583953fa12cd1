/*
 * Gson model of one manufacturer entry, with the server's _id key mapped to id.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class WaterHeaterManufacturerResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("note") val note: String
) : BaseResponse() {
    /**
     * An entry with an empty id is reported as invalid.
     */
    override fun isResponseValid() = id.isEmpty().not()
}
