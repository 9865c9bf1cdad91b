package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Field names follow OpenID Connect discovery keys, plus code and desc. The four endpoint and code
 * fields have no default, so every instance must supply them; the rest default to null.
 */
data class BelmeTraConfigurationModel(
    @b_2("authorization_endpoint")
    val authorizationEndpoint: String,
    @b_2("code")
    val code: String,
    @b_2("desc")
    val desc: Desc? = null,
    @b_2("end_session_endpoint")
    val endSessionEndpoint: String? = null,
    @b_2("id_token_signing_alg_values_supported")
    val idTokenSigningAlgValuesSupported: List<String>? = null,
    @b_2("introspection_endpoint")
    val introspectionEndpoint: String? = null,
    @b_2("issuer")
    val issuer: String? = null,
    @b_2("jwks_uri")
    val jwksUri: String? = null,
    @b_2("response_types_supported")
    val responseTypesSupported: List<String>? = null,
    @b_2("revocation_endpoint")
    val revocationEndpoint: String? = null,
    @b_2("subject_types_supported")
    val subjectTypesSupported: List<String>? = null,
    @b_2("token_endpoint")
    val tokenEndpoint: String,
    @b_2("userinfo_endpoint")
    val userInfoEndpoint: String
)
