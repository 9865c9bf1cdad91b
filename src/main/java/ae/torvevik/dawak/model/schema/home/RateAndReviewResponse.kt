package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Timestamps and reviewedByUserId are Strings; userType is an Int here, not the String used in the
 * request.
 */
data class RateAndReviewResponse(
    @b_2("createdAt")
    val createdAt: String = "",
    @b_2("encounterId")
    val encounterId: Int = 0,
    @b_2("feedback")
    val feedback: String = "",
    @b_2("id")
    val id: Int = 0,
    @b_2("reviewedByUserId")
    val reviewedByUserId: String = "",
    @b_2("totalStars")
    val totalStars: Int = 0,
    @b_2("updatedAt")
    val updatedAt: String = "",
    @b_2("userType")
    val userType: Int = 0
)
