package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

/***
 * Details : Change Password Response
 *
 * */
data class ChangePasswordResponse(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("isPasswordChanged")
    val isPasswordChanged: Boolean = false,
)
