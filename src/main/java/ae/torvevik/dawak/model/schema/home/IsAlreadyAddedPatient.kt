/*
 * Two registration flags for a patient lookup, both false when the JSON omits them.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class IsAlreadyAddedPatient (
    @SerializedName("isAlreadyRegistered")
    val isAlreadyRegistered: Boolean = false,
    @SerializedName("isLinkWithSameUser")
    val isLinkWithSameUser: Boolean = false
)
