package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * Positional constructor calls must follow this order, which differs from ResetPasswordRequest.
 */
data class SetPasswordRequest(
    @b_2("userName") val userName: String,
    @b_2("confirmPassword") val confirmPassword: String,
    @b_2("newPassword") val newPassword: String,
    @b_2("token") val token: String
)
