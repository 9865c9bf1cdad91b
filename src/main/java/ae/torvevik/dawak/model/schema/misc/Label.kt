package ae.torvevik.dawak.model.schema.misc

import json.JsonKey

/**
 * Missing keys become empty strings; the english and arabic fields read englishLabel and
 * arabicLabel.
 */
data class Label(
    val key: String = "",
    @field:JsonKey("englishLabel") val english: String = "",
    @field:JsonKey("arabicLabel") val arabic: String = ""
)
