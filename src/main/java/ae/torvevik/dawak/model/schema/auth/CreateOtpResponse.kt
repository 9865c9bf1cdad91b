package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as b_2

/***
 * Details : response data model for the sent OTP
 *
 * */

data class CreateOtpResponse(
    @b_2("isOTPSent")
    val isOTPSent: Boolean? = false,

    @b_2("OtpExpiryTime")
    val otpExpiryTime: Double? = 0.0,

    @b_2("patientId")
    val patientId: Int? = 0,
)
