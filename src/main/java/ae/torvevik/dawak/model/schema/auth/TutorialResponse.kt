/*
 * Holds one tutorial page parsed from JSON and returns its title or text in the language currently
 * set on LabelTranslator, keeping the English and Arabic copies private.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName as JsonKey
import app.ui2.LabelTranslator

data class TutorialResponse(
    val createdAt: String,
    val id: String,
    val imageName: String,
    val imageUrl: String,
    val pageNumber: String,
    private val text: String,
    @JsonKey("text_ar")
    private val textArabic: String,
    private val title: String,
    @JsonKey("title_ar")
    private val titleArabic: String,
    val updatedAt: String
) {
    // English text for "en", Arabic text for any other language
    fun getText(): String {
        return if (LabelTranslator.language == "en") {
            text
        } else {
            textArabic
        }
    }

    /**
     * Same check as getText: only an exact "en" picks title; an unset or any other language gives
     * titleArabic.
     */
    fun getTitle(): String {
        return if (LabelTranslator.language == "en") {
            title
        } else {
            titleArabic
        }
    }
}
