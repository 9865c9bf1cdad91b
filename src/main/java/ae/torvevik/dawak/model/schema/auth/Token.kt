/*
 * Parcelable token holder using the first four JSON keys of RefreshTokenResponse, without
 * profile_info.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults give Kotlin a no-argument constructor, so missing JSON keys leave fields null.
 */
@Parcelize
data class Token(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("expires_in") var expiresIn: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null
): Parcelable
