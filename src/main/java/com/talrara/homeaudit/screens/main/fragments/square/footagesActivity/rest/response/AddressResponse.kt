/*
 * Models the parsed address nested inside each square-footage record, with Gson filling each field
 * from the JSON key named in its annotation.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is declared as a non-null String, but Gson assigns fields by reflection, so a key
 * missing from the JSON leaves null in that field.
 */
data class AddressResponse(@SerializedName("number")
                           val number: String,
                           @SerializedName("prefix")
                           val prefix: String,
                           @SerializedName("street")
                           val street: String,
                           @SerializedName("type")
                           val type: String,
                           @SerializedName("city")
                           val city: String,
                           @SerializedName("state")
                           val state: String,
                           @SerializedName("zip")
                           val zip: String)
