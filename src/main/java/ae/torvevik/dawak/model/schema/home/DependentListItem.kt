/*
 * Holds one dependent record that Gson builds from JSON, with each JSON key bound to a property by
 * its annotation, including upper-case keys such as DOB, EID and MRN. Every property is nullable.
 * The Any-typed ones take whatever Gson reads, such as a Double, String, map or list.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because every parameter has a default, Kotlin also gives the class a no-argument constructor.
 * Gson can then fill it, so a key missing from the JSON keeps its default, while an explicit JSON
 * null becomes null.
 */
data class DependentListItem(
    @JsonKey("active")
    val active: Boolean? = false,
    @JsonKey("addressCity")
    val addressCity: Any? = Any(),
    @JsonKey("addressCountry")
    val addressCountry: Any? = Any(),
    @JsonKey("addressState")
    val addressState: Any? = Any(),
    @JsonKey("addressText")
    val addressText: String? = "",
    @JsonKey("addressType")
    val addressType: String? = "",
    @JsonKey("age")
    val age: String? = "",
    @JsonKey("createdAt")
    val createdAt: String? = "",
    @JsonKey("createdBy")
    val createdBy: Int? = 0,
    @JsonKey("DOB")
    val dOB: String? = "",
    @JsonKey("EID")
    val eID: String? = "",
    @JsonKey("gender")
    val gender: String? = "",
    @JsonKey("id")
    val id: Int? = 0,
    @JsonKey("isVerify")
    val isVerify: Boolean? = false,
    @JsonKey("languageCode")
    val languageCode: Any? = Any(),
    @JsonKey("languageDisplay")
    val languageDisplay: Any? = Any(),
    @JsonKey("latestWeight")
    val latestWeight: Any? = Any(),
    @JsonKey("MRN")
    val mRN: String? = "",
    @JsonKey("maritalStatusCode")
    val maritalStatusCode: Any? = Any(),
    @JsonKey("maritalStatusText")
    val maritalStatusText: Any? = Any(),
    @JsonKey("mobileNumber")
    val mobileNumber: String? = "",
    @JsonKey("nameUse")
    val nameUse: String? = "",
    @JsonKey("nationality")
    val nationality: Any? = Any(),
    @JsonKey("race")
    val race: Any? = Any(),
    @JsonKey("relation")
    val relation: String? = "",
    @JsonKey("updatedAt")
    val updatedAt: String? = "",
    @JsonKey("updatedBy")
    val updatedBy: Any? = Any(),
    @JsonKey("weigthUnit")
    val weigthUnit: Any? = Any()
)
