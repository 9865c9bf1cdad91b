package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

/***
 * Details : Request body for Change Password API
 *
 * */

data class ChangePasswordRequest(
       @SerializedName("confirmNewPassword")
       val confirmNewPassword: String = "",
       @SerializedName("currentPassword")
       val currentPassword: String = "",
       @SerializedName("newPassword")
       val newPassword: String = "",
)
