/*
 * Carries a token reply: Gson maps each snake_case JSON key onto its property, and Parcelize lets
 * the object be passed in a Bundle.
 */
package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so any key absent from the JSON stays null.
 */
@Parcelize
data class RefreshTokenResponse (
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("expires_in") var expiresIn: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("profile_info") var profileInfo: String? = null
    ): Parcelable
