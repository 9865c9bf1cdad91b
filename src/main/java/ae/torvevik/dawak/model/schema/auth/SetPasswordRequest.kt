/*
 * Request body for setting a password, sent with the same four JSON keys as ResetPasswordRequest.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("userName") val userName: String,
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("token") val token: String
)
