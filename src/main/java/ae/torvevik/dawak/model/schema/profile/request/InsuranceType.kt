package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults give id 0 and an empty name when a field is not supplied.
 */
data class InsuranceType(@b_2("id") val id: Int = 0,
                         @b_2("name") val name:String ="")
