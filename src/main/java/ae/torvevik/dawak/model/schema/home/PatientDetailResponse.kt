package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

data class PatientDetailResponse(
    @b_2("active")
    val active: Boolean = false,
    @b_2("addressCity")
    val addressCity: String = "",
    @b_2("addressCountry")
    val addressCountry: String = "",
    @b_2("addressLine")
    val addressLine: String = "",
    @b_2("addressState")
    val addressState: String = "",
    @b_2("addressText")
    val addressText: String = "",
    @b_2("addressType")
    val addressType: String = "",
    @b_2("addressUse")
    val addressUse: Any = Any(),
    @b_2("age")
    val age: String = "",
    @b_2("birthSex")
    val birthSex: String,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("createdBy")
    val createdBy: Int,
    @b_2("DOB")
    val dOB: String,
    @b_2("deceased")
    val deceased: Boolean,
    @b_2("deceasedDateTime")
    val deceasedDateTime: Any,
    @b_2("EID")
    val eID: String? = "",
    @b_2("ethnicity")
    val ethnicity: Any,
    @b_2("gender")
    val gender: String,
    @b_2("id")
    val id: Int,
    @b_2("isVerify")
    val isVerify: Boolean,
    @b_2("languageCode")
    val languageCode: String,
    @b_2("languageDisplay")
    val languageDisplay: String? = "",
    @b_2("MRN")
    val mRN: String? = "",
    @b_2("managingOrgName")
    val managingOrgName: Any,
    @b_2("maritalStatusCode")
    val maritalStatusCode: Any,
    @b_2("maritalStatusText")
    val maritalStatusText: String? = "",
    @b_2("mobileNumber")
    val mobileNumber: String? = null,
    @b_2("multipleBirth")
    val multipleBirth: Any,
    @b_2("multipleBirthName")
    val multipleBirthName: Any,
    @b_2("nameFamily")
    val nameFamily: String,
    @b_2("nameGiven")
    val nameGiven: String,
    @b_2("nameMiddle")
    val nameMiddle: Any,
    @b_2("nameText")
    val nameText: String,
    @b_2("nameUse")
    val nameUse: String,
    @b_2("nationality")
    val nationality: String? = "",
    @b_2("pcpOrgName")
    val pcpOrgName: Any,
    @b_2("race")
    val race: Any,
    @b_2("relation")
    val relation: String,
    @b_2("updatedAt")
    val updatedAt: String,
    val image: String,
    @b_2("updatedBy")
    val updatedBy: Any,
    @b_2("EIDFrontUrl")
    val EIDFrontUrl: String? = "",
    @b_2("EIDBackUrl")
    val EIDBackUrl: String? = "",
) {
    // A null URL becomes the string "null" here, so it reports false. The match is case-sensitive:
    // "scan.PDF" also reports false.
    fun isBackPdf(): Boolean {
        return EIDBackUrl.toString().endsWith(".pdf")
    }

    // Same rule as isBackPdf: null gives false, and only a lowercase ".pdf" suffix gives true.
    fun isFrontPdf(): Boolean {
        return EIDFrontUrl.toString().endsWith(".pdf")
    }


    // False for both null and "". This is independent of isBackPdf, so a PDF URL also returns
    // true.
    fun showBackImage(): Boolean {
        return !EIDBackUrl.isNullOrEmpty()
    }

    // False for null or "". Any non-empty URL gives true, PDF or not.
    fun showFrontImage(): Boolean {
        return !EIDFrontUrl.isNullOrEmpty()
    }
}
