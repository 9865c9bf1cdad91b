package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * belmeTraToken is the only required, non-null field. acceptTerms and acceptPrivacy are strings,
 * not booleans.
 */
@Parcelize
data class BelmeTraRegisterUserRequest(
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("email") val email: String? = null,
    @JsonKey("mobile") val mobile: String? = null,
    @JsonKey("acceptTerms") val acceptTerms: String? = null,
    @JsonKey("acceptPrivacy") val acceptPrivacy: String? = null,
    @JsonKey("belmeTraToken") val belmeTraToken: String
) : Parcelable
