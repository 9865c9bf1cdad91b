/*
 * Gson fills these from the token response's JSON keys; every property has a default, so missing
 * keys leave null or 0.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName

data class AuthTokenModel(
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
)
