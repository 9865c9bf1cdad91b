/*
 * Gson-mapped body sending a mobile number, a patient ID and an OTP, each defaulting to an empty
 * string.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class ReVerifyOtpRequest(
    @JsonKey("mobileNumber")
    val mobileNumber: String = "",
    @JsonKey("patientId")
    val patientId: String = "",
    @JsonKey("otp")
    val otp: String = ""
)
