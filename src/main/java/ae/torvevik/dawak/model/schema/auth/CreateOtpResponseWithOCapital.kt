package ae.torvevik.dawak.model.schema.auth

/***
 * Details : model data object  for Create Otp Response
 *
 * */

data class CreateOtpResponseWithOCapital(
    val OtpExpiryTime: Int,
    val isOTPSent: Boolean,
)
