package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Omitted fields default to empty strings, but the nullable ones can still hold null. That is why
 * showCMRN checks for both null and empty.
 */
data class PatientInfoResponse(
    @b_2("age") val age: String? = "",
    @b_2("DOB") val dOB: String? = "",
    @b_2("EID") val eID: String? = "",
    @b_2("gender") val gender: String = "",
    @b_2("id") val id: String? = "",
    @b_2("isVerify") val isVerify: Boolean = false,
    @b_2("languageDisplay") val languageDisplay: String = "",
    @b_2("CMRN")val CMRN: String? = "",
    @b_2("maritalStatusText") val maritalStatusText: String = "",
    @b_2("mobileNumber")val mobileNumber: String = "",
    @b_2("nameUse") val nameUse: String = "",
    @b_2("nationality")val nationality: String = "",
    @b_2("race") val race: String? = "",
    @b_2("relation") val relation: String? = ""
) {
    // The CMRN is shown only when it is present
    fun showCMRN() = !CMRN.isNullOrEmpty()
}
