/*
 * Holds one facility type read from JSON, with Gson mapping its id and name keys.
 */
package ae.torvevik.dawak.model.schema.home

import ae.torvevik.dawak.domain.model.MedicalFacilityType
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Gson skips the transient isSelected and typeEnum fields, so they never come from or go into
 * JSON.
 */
data class FacilityType(
    @JsonKey(value = "id") val id: Int = 0,
    @JsonKey(value = "name") val value: String = "",
    @Transient var isSelected: Boolean = false,
    @Transient var typeEnum: MedicalFacilityType = MedicalFacilityType.SELECT_FACILITY
)
