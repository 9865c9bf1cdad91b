package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * A default entry has id 0 and an empty value, equal to one built explicitly with those values.
 */
data class MaritalStatusOrGander(
    @b_2("id")
    val id: Int = 0,
    @b_2("value")
    val value: String = ""
)
