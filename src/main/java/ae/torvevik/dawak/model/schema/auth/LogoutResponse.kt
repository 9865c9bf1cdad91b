/*
 * Holds the body returned by a logout request, mapped from JSON by Gson using the SerializedName
 * keys, which match the property names.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any accept whatever JSON value Gson finds, such as a string, number, object or
 * null, so callers must cast them before use. There are no defaults, so Gson builds the object
 * without calling the constructor, and a missing key can leave null even in a non-null property.
 */
data class LogoutResponse(
    @SerializedName("accessToken")
    val accessToken: Any,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("inviteToken")
    val inviteToken: Any,
    @SerializedName("inviteTokenCreationTime")
    val inviteTokenCreationTime: Any,
    @SerializedName("isLogin")
    val isLogin: Boolean,
    @SerializedName("isUserCreationInviteSent")
    val isUserCreationInviteSent: Any,
    @SerializedName("passwordResetTokenValidity")
    val passwordResetTokenValidity: Any,
    @SerializedName("passwordResetVerificationId")
    val passwordResetVerificationId: Any,
    @SerializedName("refreshToken")
    val refreshToken: Any,
    @SerializedName("sessionId")
    val sessionId: Any,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("userId")
    val userId: String
)
