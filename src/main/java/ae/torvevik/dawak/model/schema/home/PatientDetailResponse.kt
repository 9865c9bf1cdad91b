/*
 * Holds one patient's details as read from JSON by Gson, with each property bound to a JSON key.
 * Four helper methods look only at the ID card's front and back URLs. Two of them say whether a
 * URL should be shown at all, and the other two say whether it points to a PDF.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * The image property has no SerializedName, so Gson matches it to the JSON key "image", the
 * field's own name. Optional properties default to an empty string or null.
 */
data class PatientDetailResponse(
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("addressCity")
    val addressCity: String = "",
    @SerializedName("addressCountry")
    val addressCountry: String = "",
    @SerializedName("addressLine")
    val addressLine: String = "",
    @SerializedName("addressState")
    val addressState: String = "",
    @SerializedName("addressText")
    val addressText: String = "",
    @SerializedName("addressType")
    val addressType: String = "",
    @SerializedName("addressUse")
    val addressUse: Any = Any(),
    @SerializedName("age")
    val age: String = "",
    @SerializedName("birthSex")
    val birthSex: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("DOB")
    val dOB: String,
    @SerializedName("deceased")
    val deceased: Boolean,
    @SerializedName("deceasedDateTime")
    val deceasedDateTime: Any,
    @SerializedName("EID")
    val eID: String? = "",
    @SerializedName("ethnicity")
    val ethnicity: Any,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isVerify")
    val isVerify: Boolean,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("languageDisplay")
    val languageDisplay: String? = "",
    @SerializedName("MRN")
    val mRN: String? = "",
    @SerializedName("managingOrgName")
    val managingOrgName: Any,
    @SerializedName("maritalStatusCode")
    val maritalStatusCode: Any,
    @SerializedName("maritalStatusText")
    val maritalStatusText: String? = "",
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("multipleBirth")
    val multipleBirth: Any,
    @SerializedName("multipleBirthName")
    val multipleBirthName: Any,
    @SerializedName("nameFamily")
    val nameFamily: String,
    @SerializedName("nameGiven")
    val nameGiven: String,
    @SerializedName("nameMiddle")
    val nameMiddle: Any,
    @SerializedName("nameText")
    val nameText: String,
    @SerializedName("nameUse")
    val nameUse: String,
    @SerializedName("nationality")
    val nationality: String? = "",
    @SerializedName("pcpOrgName")
    val pcpOrgName: Any,
    @SerializedName("race")
    val race: Any,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    val image: String,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("EIDFrontUrl")
    val EIDFrontUrl: String? = "",
    @SerializedName("EIDBackUrl")
    val EIDBackUrl: String? = "",
) {
    fun isBackPdf(): Boolean {
        // On a null URL, toString gives the text "null", so the result is false rather than a
        // crash. The suffix test is case-sensitive, so "scan.PDF" gives false.
        return EIDBackUrl.toString().endsWith(".pdf")
    }

    fun isFrontPdf(): Boolean {
        // Works like isBackPdf, but for the front URL.
        return EIDFrontUrl.toString().endsWith(".pdf")
    }


    fun showBackImage(): Boolean {
        // Only null and "" hide the image, so a URL of " " still gives true. This check is
        // separate from isBackPdf, so a PDF URL makes both methods return true.
        return !EIDBackUrl.isNullOrEmpty()
    }

    fun showFrontImage(): Boolean {
        // Works like showBackImage, but for the front URL.
        return !EIDFrontUrl.isNullOrEmpty()
    }
}
