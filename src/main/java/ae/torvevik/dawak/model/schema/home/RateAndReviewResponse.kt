/*
 * Gson-mapped reply to a rate-and-review call, echoing the stored review with its id, reviewer and
 * timestamps.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * userType comes back as an Int here, but the request sends it as a String, so the value cannot be
 * copied across directly.
 */
data class RateAndReviewResponse(
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("encounterId")
    val encounterId: Int = 0,
    @SerializedName("feedback")
    val feedback: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("reviewedByUserId")
    val reviewedByUserId: String = "",
    @SerializedName("totalStars")
    val totalStars: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("userType")
    val userType: Int = 0
)
