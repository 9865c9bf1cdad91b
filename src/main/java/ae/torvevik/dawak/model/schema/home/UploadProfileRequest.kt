/*
 * Profile update request carrying names, phone, email, user id and an image name and URL.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unset fields still serialize as empty strings, since Gson omits only nulls.
 */
data class UploadProfileRequest(
    @JsonKey("firstName")
    val firstName: String = "",
    @JsonKey("imageName")
    val imageName: String = "",
    @JsonKey("imageUrl")
    val imageUrl: String = "",
    @JsonKey("lastName")
    val lastName: String = "",
    @JsonKey("phoneNumber")
    val phoneNumber: String = "",
    @JsonKey("userId")
    val userId: String = "",
    @JsonKey("emailId")
    val emailId: String = ""
)
