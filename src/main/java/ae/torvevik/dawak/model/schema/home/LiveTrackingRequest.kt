package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * encounterId defaults to an empty string rather than null, so a default instance holds a blank
 * id.
 */
data class LiveTrackingRequest(
    @b_2("encounterId")
    val encounterId: String = ""
)
