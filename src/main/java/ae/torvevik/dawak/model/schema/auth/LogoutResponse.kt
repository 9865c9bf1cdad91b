package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the id, timestamp, userId and isLogin fields have concrete types. The other fields are
 * typed Any, so callers must check their runtime type before use.
 */
data class LogoutResponse(
    @b_2("accessToken")
    val accessToken: Any,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("id")
    val id: String,
    @b_2("inviteToken")
    val inviteToken: Any,
    @b_2("inviteTokenCreationTime")
    val inviteTokenCreationTime: Any,
    @b_2("isLogin")
    val isLogin: Boolean,
    @b_2("isUserCreationInviteSent")
    val isUserCreationInviteSent: Any,
    @b_2("passwordResetTokenValidity")
    val passwordResetTokenValidity: Any,
    @b_2("passwordResetVerificationId")
    val passwordResetVerificationId: Any,
    @b_2("refreshToken")
    val refreshToken: Any,
    @b_2("sessionId")
    val sessionId: Any,
    @b_2("updatedAt")
    val updatedAt: String,
    @b_2("userId")
    val userId: String
)
