/*
 * Pairs a key with English and Arabic text, read from the JSON fields englishLabel and
 * arabicLabel.
 */
package ae.torvevik.dawak.model.schema.misc

import com.google.gson.annotations.SerializedName as JsonKey

data class Label(
    val key: String = "",
    @field:JsonKey("englishLabel") val english: String = "",
    @field:JsonKey("arabicLabel") val arabic: String = ""
)
