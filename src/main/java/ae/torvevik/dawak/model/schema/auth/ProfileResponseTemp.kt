/*
 * Holds a user profile read from JSON by Gson, with access and refresh tokens alongside account
 * details.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson uses. A missing key
 * keeps its empty-string or false value, but an explicit JSON null still sets null.
 */
data class ProfileResponseTemp(
    @SerializedName("accessToken")
    val accessToken: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("fullName")
    val fullName: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("isPasswordSet")
    val isPasswordSet: Boolean = false,
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("refreshToken")
    val refreshToken: String = ""
)
