/*
 * Gson-mapped request body for rating an encounter with a star count and feedback text.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * userType defaults to the string AppUser unless the caller passes another value.
 */
data class RateAndReviewRequest(
    @SerializedName("encounterId")
    val encounterId: Int = 0,
    @SerializedName("feedback")
    val feedback: String = "",
    @SerializedName("totalStars")
    val totalStars: Int = 0,
    @SerializedName("userType")
    val userType: String = "AppUser"
)
