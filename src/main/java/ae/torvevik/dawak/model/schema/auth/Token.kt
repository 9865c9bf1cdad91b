package ae.torvevik.dawak.model.schema.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Same fields as RefreshTokenResponse without profileInfo; all nullable, and expiresIn is a
 * String.
 */
@Parcelize
data class Token(
    @b_2("access_token") var accessToken: String? = null,
    @b_2("token_type") var tokenType: String? = null,
    @b_2("expires_in") var expiresIn: String? = null,
    @b_2("refresh_token") var refreshToken: String? = null
): Parcelable
