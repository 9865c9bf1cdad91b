package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/***
 * Details : Request body for Change Password API
 *
 * */

data class ChangePasswordRequest(
       @b_2("confirmNewPassword")
       val confirmNewPassword: String = "",
       @b_2("currentPassword")
       val currentPassword: String = "",
       @b_2("newPassword")
       val newPassword: String = "",
)
