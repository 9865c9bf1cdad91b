/*
 * Wraps one encounter identifier, mapped by Gson to the JSON key encounterId.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RefillRequestByPrescription(
    @JsonKey("encounterId") val encounterId: String = "",
)
