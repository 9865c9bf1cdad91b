/*
 * Rejection reason parsed by Gson, storing both language texts privately and exposing one through
 * text.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize
import app.ui2.LabelTranslator as UserProfile

/**
 * Parcelize writes only constructor properties, so both texts survive parceling and text is
 * recomputed on every read.
 */
@Parcelize
data class RejectReasonsResponse(
    @JsonKey("createdAt")
    val createdAt: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("text")
    private val textEng: String = "",
    @JsonKey("text_ar")
    private val textArabic: String = ""
) : Parcelable {
    // English text only when the app language is English, Arabic otherwise
    val text: String
        get() = if (UserProfile.language == "en") textEng else textArabic

}
