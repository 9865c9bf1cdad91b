/*
 * Gson maps each snake_case JSON key onto a property of this OpenID Connect style discovery
 * document. The authorization, token and user-info endpoints and the code have no default. Every
 * other field defaults to null, so code that builds a configuration by hand only has to supply
 * those four values and may add a description.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName

data class BelmeTraConfigurationModel(
    @SerializedName("authorization_endpoint")
    val authorizationEndpoint: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("desc")
    val desc: Desc? = null,
    @SerializedName("end_session_endpoint")
    val endSessionEndpoint: String? = null,
    @SerializedName("id_token_signing_alg_values_supported")
    val idTokenSigningAlgValuesSupported: List<String>? = null,
    @SerializedName("introspection_endpoint")
    val introspectionEndpoint: String? = null,
    @SerializedName("issuer")
    val issuer: String? = null,
    @SerializedName("jwks_uri")
    val jwksUri: String? = null,
    @SerializedName("response_types_supported")
    val responseTypesSupported: List<String>? = null,
    @SerializedName("revocation_endpoint")
    val revocationEndpoint: String? = null,
    @SerializedName("subject_types_supported")
    val subjectTypesSupported: List<String>? = null,
    @SerializedName("token_endpoint")
    val tokenEndpoint: String,
    @SerializedName("userinfo_endpoint")
    val userInfoEndpoint: String
)
