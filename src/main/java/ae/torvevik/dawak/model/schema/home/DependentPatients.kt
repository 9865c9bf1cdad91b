/*
 * Holds one dependent patient record as Gson reads it from JSON. Each SerializedName maps a JSON
 * key onto a property, so the key "DOB" fills dOB and "MRN" fills mRN. The class computes nothing
 * and only carries data. Its last two flags are local state that never travels in JSON.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson calls it,
 * and any key missing from the JSON keeps its default, such as active false or id 0. A JSON null
 * still sets a nullable property to null. Properties typed Any take whatever JSON value arrives: a
 * string, a number or a nested object. The two Transient flags mark their backing fields
 * transient, and Gson skips such fields, so after parsing isSelected is false and canDelete is
 * true.
 */
data class DependentPatients(

    @SerializedName("active")
    val active: Boolean? = false,

    @SerializedName("addressCity")
    val addressCity: String? = "",

    @SerializedName("addressCountry")
    val addressCountry: String? = "",

    @SerializedName("addressState")
    val addressState: String? = "",

    @SerializedName("addressText")
    val addressText: String? = "",

    @SerializedName("addressType")
    val addressType: String? = "",

    @SerializedName("age")
    val age: String? = "",

    @SerializedName("createdAt")
    val createdAt: String? = "",

    @SerializedName("createdBy")
    val createdBy: Int? = 0,

    @SerializedName("DOB")
    val dOB: String? = "",

    @SerializedName("EID")
    val eID: String? = "",

    @SerializedName("gender")
    val gender: String? = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("isVerify")
    val isVerify: Boolean? = false,

    @SerializedName("languageCode")
    val languageCode: Any? = Any(),

    @SerializedName("languageDisplay")
    val languageDisplay: Any? = Any(),

    @SerializedName("latestWeight")
    val latestWeight: Any? = Any(),

    @SerializedName("MRN")
    val mRN: String? = "",

    @SerializedName("maritalStatusCode")
    val maritalStatusCode: Any? = Any(),

    @SerializedName("maritalStatusText")
    val maritalStatusText: Any? = Any(),

    @SerializedName("mobileNumber")
    val mobileNumber: String? = "",

    @SerializedName("nameUse")
    val nameUse: String = "",

    @SerializedName("patientType")
    val patientType: String = "",

    @SerializedName("nationality")
    val nationality: Any? = Any(),

    @SerializedName("race")
    val race: Any? = Any(),

    @SerializedName("relation")
    val relation: String? = "",

    @SerializedName("updatedAt")
    val updatedAt: String? = "",

    @SerializedName("updatedBy")
    val updatedBy: Any? = Any(),

    @SerializedName("weigthUnit")
    val weigthUnit: Any? = Any(),

    @Transient var isSelected: Boolean = false,
    @Transient val canDelete: Boolean = true
    )
