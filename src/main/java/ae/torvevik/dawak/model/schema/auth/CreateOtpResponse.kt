package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

/***
 * Details : response data model for the sent OTP
 *
 * */

data class CreateOtpResponse(
    @SerializedName("isOTPSent")
    val isOTPSent: Boolean? = false,

    @SerializedName("OtpExpiryTime")
    val otpExpiryTime: Double? = 0.0,

    @SerializedName("patientId")
    val patientId: Int? = 0,
)
