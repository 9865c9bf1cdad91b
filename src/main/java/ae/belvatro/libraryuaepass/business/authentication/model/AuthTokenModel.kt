package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unset fields default to null, and expiresIn defaults to 0.
 */
data class AuthTokenModel(
    @b_2("scope")
    var scope: String? = null,
    @b_2("access_token")
    var accessToken: String? = null,
    @b_2("token_type")
    var tokenType: String? = null,
    @b_2("expires_in")
    var expiresIn: Int = 0,
)
