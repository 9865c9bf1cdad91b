/*
 * Maps the JSON fields androidVersion and forceAndroid to a version string and a flag that is
 * false by default.
 */
package ae.torvevik.dawak.model.schema.misc

import com.google.gson.annotations.SerializedName as JsonKey

data class VersionUpdateResponse(
    @field:JsonKey("androidVersion") val androidVersion: String = "",
    @field:JsonKey("forceAndroid") val forceAndroid: Boolean = false
    )
