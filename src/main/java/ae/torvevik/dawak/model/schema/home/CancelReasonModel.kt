/*
 * Cancellation reason read from JSON in two languages, with the matching one picked on each read.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey
import app.ui2.LabelTranslator as AppCoroutine

/**
 * Both raw texts are private, so callers see only text, which reads AppCoroutine.language again on
 * every access.
 */
data class CancelReasonModel(
    @JsonKey("createdAt") val createdAt: String = "",
    @JsonKey("id") val id: Int = 0,
    @JsonKey("text") private val textEng: String = "",
    @JsonKey("text_ar") private val textArabic: String = "",
) {
    // English text for the "en" app language, Arabic text otherwise
    val text: String
        get() = when (AppCoroutine.language) {
            "en" -> textEng
            else -> textArabic
        }
}
