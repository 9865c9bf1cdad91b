/*
 * Gson reply after patient creation: whether an OTP was sent, the mobile number, OTP expiry and
 * patient id.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CreatePatientResponse(
    @JsonKey("isOTPSent") val isOTPSent: Boolean,
    @JsonKey("mobileNumber") val mobileNumber: String,
    @JsonKey("otpExpiryTime") val OtpExpiryTime: Int,
    @JsonKey("patientId") val patientId: Int,
)
