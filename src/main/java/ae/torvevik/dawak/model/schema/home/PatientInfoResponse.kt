/*
 * Holds a patient's profile as Gson decodes it from JSON, with each property bound to its JSON key
 * through SerializedName.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults: an empty string, or false for isVerify.
 */
data class PatientInfoResponse(
    @SerializedName("age") val age: String? = "",
    @SerializedName("DOB") val dOB: String? = "",
    @SerializedName("EID") val eID: String? = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("isVerify") val isVerify: Boolean = false,
    @SerializedName("languageDisplay") val languageDisplay: String = "",
    @SerializedName("CMRN")val CMRN: String? = "",
    @SerializedName("maritalStatusText") val maritalStatusText: String = "",
    @SerializedName("mobileNumber")val mobileNumber: String = "",
    @SerializedName("nameUse") val nameUse: String = "",
    @SerializedName("nationality")val nationality: String = "",
    @SerializedName("race") val race: String? = "",
    @SerializedName("relation") val relation: String? = ""
) {
    // The CMRN is shown only when it is present
    fun showCMRN() = !CMRN.isNullOrEmpty()
}
