/*
 * Holds a user record that Gson parses from JSON, with contact, name, image, verification and
 * isNotificationOn fields, each bound to its JSON key through the aliased SerializedName
 * annotation.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All properties are read-only and have defaults, so a no-arg constructor exists and keys missing
 * from the JSON fall back to empty strings or false. isPendingAcceptance is typed Any, so Gson
 * fills it with whatever JSON type arrives, such as a Boolean, Double, String, list or map.
 */
data class NotificationOnOffResponse(
    @JsonKey("createdAt")val createdAt: String = "",
    @JsonKey("emailId")val emailId: String = "",
    @JsonKey("firstName")val firstName: String = "",
    @JsonKey("fullName")val fullName: String = "",
    @JsonKey("id")val id: String = "",
    @JsonKey("imageName")val imageName: String = "",
    @JsonKey("imageUrl")val imageUrl: String = "",
    @JsonKey("isActive")val isActive: Boolean = false,
    @JsonKey("isEmailVerified")val isEmailVerified: Boolean = false,
    @JsonKey("isMobileVerified")val isMobileVerified: Boolean = false,
    @JsonKey("isNotificationOn")val isNotificationOn: Boolean = false,
    @JsonKey("isPasswordSet")val isPasswordSet: Boolean = false,
    @JsonKey("isPendingAcceptance")val isPendingAcceptance: Any = Any(),
    @JsonKey("lastModifiedBy")val lastModifiedBy: String = "",
    @JsonKey("lastModifiedDate")val lastModifiedDate: String = "",
    @JsonKey("lastName")val lastName: String = "",
    @JsonKey("middleName")val middleName: String = "",
    @JsonKey("mobile")val mobile: String = "",
    @JsonKey("updatedAt")val updatedAt: String = ""
)
