/*
 * Request body carrying only an encounter id, empty by default.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class LiveTrackingRequest(
    @SerializedName("encounterId")
    val encounterId: String = ""
)
