package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * userType defaults to the string "AppUser"; the response types it as Int.
 */
data class RateAndReviewRequest(
    @b_2("encounterId")
    val encounterId: Int = 0,
    @b_2("feedback")
    val feedback: String = "",
    @b_2("totalStars")
    val totalStars: Int = 0,
    @b_2("userType")
    val userType: String = "AppUser"
)
