/*
 * Gson maps an id and value pair; defaults stand in for any omitted key.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class MaritalStatus(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("value")
    val value: String = ""
)
