/*
 * Holds a user profile record read from JSON, with each key matching its property name. Every
 * property has a default, so Kotlin generates a no-argument constructor, and Gson then keeps the
 * empty string or false for any key the JSON omits rather than leaving null.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class UploadProfileResponse(
    @JsonKey("createdAt")
    val createdAt: String = "",
    @JsonKey("emailId")
    val emailId: String = "",
    @JsonKey("fullName")
    val fullName: String = "",
    @JsonKey("id")
    val id: String = "",
    @JsonKey("imageName")
    val imageName: String = "",
    @JsonKey("imageUrl")
    val imageUrl: String = "",
    @JsonKey("isActive")
    val isActive: Boolean = false,
    @JsonKey("isEmailVerified")
    val isEmailVerified: Boolean = false,
    @JsonKey("isMobileVerified")
    val isMobileVerified: Boolean = false,
    @JsonKey("isPasswordSet")
    val isPasswordSet: Boolean = false,
    @JsonKey("lastModifiedBy")
    val lastModifiedBy: String = "",
    @JsonKey("lastModifiedDate")
    val lastModifiedDate: String = "",
    @JsonKey("mobile")
    val mobile: String = "",
    @JsonKey("updatedAt")
    val updatedAt: String = ""
)
