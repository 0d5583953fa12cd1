/*
 * Models one square-footage record returned by the lookup, including its nested parsed address,
 * and supplies the validity check required by BaseResponse.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response

import com.google.gson.annotations.SerializedName
import com.talrara.homeaudit.common.rest.response.BaseResponse

data class SquareFootageResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("owners_name")
    val ownerName: String,
    @SerializedName("city_state_zip")
    val cityStateZip: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("square_footage")
    val squareFootage: Int,
    @SerializedName("year_built")
    val yearBuilt: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("address")
    val address: AddressResponse
) : BaseResponse() {
    /**
     * A record is valid only when its _id is non-empty; footage and year values are not checked,
     * so a record with zero square footage still passes.
     */
    override fun isResponseValid() = id.isNotEmpty()
}
