package ae.torvevik.dawak.model.schema.misc

import json.JsonKey

/**
 * If a key is missing, the version is empty and forceAndroid is false.
 */
data class VersionUpdateResponse(
    @field:JsonKey("androidVersion") val androidVersion: String = "",
    @field:JsonKey("forceAndroid") val forceAndroid: Boolean = false
    )
