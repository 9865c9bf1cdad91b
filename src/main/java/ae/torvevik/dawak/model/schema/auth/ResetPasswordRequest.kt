/*
 * Request body for resetting a password; Gson writes each property under the camelCase key in its
 * annotation.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("token") val token: String
)
