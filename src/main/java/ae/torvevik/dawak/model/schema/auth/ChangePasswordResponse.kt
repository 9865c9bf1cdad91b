package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/***
 * Details : Change Password Response
 *
 * */
data class ChangePasswordResponse(
    @b_2("email")
    val email: String = "",
    @b_2("isPasswordChanged")
    val isPasswordChanged: Boolean = false,
)
