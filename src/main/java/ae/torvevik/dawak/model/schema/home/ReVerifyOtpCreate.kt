/*
 * Gson-mapped body carrying a mobile number and a patient ID, each defaulting to an empty string.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class ReVerifyOtpCreate(
    @JsonKey("mobileNumber")
    val mobileNumber: String = "",
    @JsonKey("patientId")
    val patientId: String = ""
)
