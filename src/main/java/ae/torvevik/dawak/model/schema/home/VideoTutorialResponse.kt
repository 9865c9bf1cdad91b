/*
 * Models a tutorial listing: one VideoType category and its videos, both parsed through Gson keys.
 * Each keeps English and Arabic text in private fields. Public getters choose the language from
 * LocaleManager each time they are read, so the text follows the current app language without
 * parsing again.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey
import app.ui2.LabelTranslator as LocaleManager
import util.isEnglish

data class VideoTutorialResponse(
    @JsonKey("videoType")
    val videoType: VideoType = VideoType(),
    @JsonKey("videos")
    val videos: List<Video> = listOf()
) {
    /**
     * sortNumber is a String, so ordering by it compares text: "10" sorts before "2".
     */
    data class Video(
        @JsonKey("description")
        private val descriptionEng: String = "",
        @JsonKey("description_ar")
        private val descriptionArabic: String = "",
        @JsonKey("isActive")
        val isActive: Boolean = false,
        @JsonKey("sortNumber")
        val sortNumber: String = "",
        @JsonKey("thumbnailUrl")
        val thumbnailUrl: String = "",
        @JsonKey("title")
        private val titleEng: String = "",
        @JsonKey("title_ar")
        private val titleArabic: String = "",
        @JsonKey("videoUrl")
        val videoUrl: String = ""
    ) {
        /**
         * These are computed getters with no backing field. Any language other than English
         * returns the Arabic text, which may be an empty string.
         */
        val description: String
            get() = if (LocaleManager.language.isEnglish()) descriptionEng else descriptionArabic
        val title: String
            get() = if (LocaleManager.language.isEnglish()) titleEng else titleArabic
    }

    data class VideoType(
        @JsonKey("code")
        val code: String = "",
        @JsonKey("createdAt")
        val createdAt: String = "",
        @JsonKey("id")
        val id: String = "",
        @JsonKey("isActive")
        val isActive: Boolean = false,
        @JsonKey("name")
        private val nameEng: String? = "",
        @JsonKey("name_ar")
        private val nameArabic: String? = "",
        @JsonKey("sortNumber")
        val sortNumber: String = "",
        @JsonKey("updatedAt")
        val updatedAt: String = ""
    ) {
        /**
         * Both name fields are nullable, and orEmpty turns null into "". A missing translation
         * therefore shows as blank rather than falling back to the other language.
         */
        val name: String
            get() = if (LocaleManager.language.isEnglish()) nameEng.orEmpty() else nameArabic.orEmpty()
    }
}
