package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both flags default to false, so a default instance reads as not registered and not linked.
 */
data class IsAlreadyAddedPatient (
    @b_2("isAlreadyRegistered")
    val isAlreadyRegistered: Boolean = false,
    @b_2("isLinkWithSameUser")
    val isLinkWithSameUser: Boolean = false
)
