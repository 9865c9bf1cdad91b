/*
 * Generic id and value pair, defaulting to zero and an empty string when absent.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class MaritalStatusOrGander(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("value")
    val value: String = ""
)
