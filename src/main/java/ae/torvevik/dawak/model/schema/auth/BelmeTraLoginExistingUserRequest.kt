/*
 * Request body for signing in an existing user, carrying email, phone number, password and two
 * BelmeTra values under same-named JSON keys.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to an empty string, so unspecified fields are sent as empty
 * strings.
 */
@Parcelize
data class BelmeTraLoginExistingUserRequest(
    @JsonKey("email") val email: String? = "",
    @JsonKey("phoneNumber") val phoneNumber: String? = "",
    @JsonKey("password") val password: String? = "",
    @JsonKey("belmeTraToken") val belmeTraToken: String? = "",
    @JsonKey("uuidBelmeTra") val uuidBelmeTra: String? = ""
) : Parcelable
