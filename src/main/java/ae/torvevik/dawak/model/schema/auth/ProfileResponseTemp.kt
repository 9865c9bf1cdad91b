package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so the class can be built with no arguments, giving empty strings and
 * false.
 */
data class ProfileResponseTemp(
    @b_2("accessToken")
    val accessToken: String = "",
    @b_2("email")
    val email: String = "",
    @b_2("fullName")
    val fullName: String = "",
    @b_2("id")
    val id: String = "",
    @b_2("imageUrl")
    val imageUrl: String = "",
    @b_2("isActive")
    val isActive: Boolean = false,
    @b_2("isPasswordSet")
    val isPasswordSet: Boolean = false,
    @b_2("phoneNumber")
    val phoneNumber: String = "",
    @b_2("refreshToken")
    val refreshToken: String = ""
)
