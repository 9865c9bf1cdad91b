/*
 * Holds a policy type and its url, read from JSON by Gson.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to an empty string, so an absent key still leaves a non-null value.
 */
data class PrivacyPolicyResponse(
    @JsonKey("type")
    val type: String = "",
    @JsonKey("url")
    val url: String = ""
)
