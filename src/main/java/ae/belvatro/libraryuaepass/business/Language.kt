package ae.belvatro.libraryuaepass.business

/**
 * Language of the BelmeTra sign-in pages, sent as the ui_locales parameter of the authorization
 * URL.
 */
enum class Language(private val code: String) {
    EN("en"),
    AR("ar");

    fun getCode(): String = code
}
