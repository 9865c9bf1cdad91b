package ae.torvevik.dawak.model.schema.auth

/***
 * Details : body for Create OTP
 *
 * */

data class CreateOTP(
    val userName: String,
    val isForgotPassword: Boolean = false,
)
