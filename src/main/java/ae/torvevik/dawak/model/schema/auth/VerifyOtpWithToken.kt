/*
 * Maps a JSON verification result onto Kotlin fields through Gson's SerializedName, imported under
 * the alias JsonKey; the nested Token holds access and refresh strings.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so readers must handle null as well as the empty or false defaults.
 */
data class VerifyOtpWithToken(
    @JsonKey("forgotPasswordToken")
    val forgotPasswordToken: String? = "",
    @JsonKey("isLogin")
    val isLogin: Boolean? = false,
    @JsonKey("isOTPVerified")
    val isOTPVerified: Boolean? = false,
    @JsonKey("isPasswordSet")
    val isPasswordSet: Boolean? = false,
    @JsonKey("sessionId")
    val sessionId: String? = "",
    @JsonKey("token")
    val token: Token? = Token(),
    @JsonKey("userName")
    val userName: String? = "",
    @JsonKey("isUserExists")
    val isUserExists: Boolean? = false,
) {
    /**
     * Built in Kotlin without arguments, both strings start empty.
     */
    data class Token(
        @JsonKey("accessToken")
        val accessToken: String? = "",
        @JsonKey("refreshToken")
        val refreshToken: String? = ""
    )
}
