/*
 * Gson-mapped reply reporting whether an OTP was sent, its expiry as an integer, and the patient
 * ID it belongs to.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class ReVerifyOtpResponse(
    @JsonKey("isOTPSent")
    val isOTPSent: Boolean = false,
    @JsonKey("otpExpiryTime")
    val otpExpiryTime: Int = 0,
    @JsonKey("patientId")
    val patientId: String = ""
)
