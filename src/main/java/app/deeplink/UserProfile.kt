package app.deeplink

import app.ui2.LabelTranslator

/**
 * The app's two languages, by the code stored as the user's choice and used by LabelTranslator.
 */
enum class UserProfile(val languageCode: String) {
    ENGLISH("en"),
    ARABIC("ar");

    /**
     * The code LabelTranslator is set with; the same as languageCode.
     */
    val language: String get() = languageCode

    companion object {
        /**
         * The language the labels are shown in now; any code other than "ar" reads as English.
         */
        val current: UserProfile
            get() = if (LabelTranslator.language == ARABIC.languageCode) ARABIC else ENGLISH
    }
}
