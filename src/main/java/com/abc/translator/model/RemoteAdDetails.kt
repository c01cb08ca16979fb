/*
 * Gson-mapped holder whose value is read from the JSON key value and defaults to off.
 */
package com.abc.translator.model

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: String = "off"

)
