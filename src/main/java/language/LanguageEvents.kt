package language

/**
 * OPEN_LOGIN goes to sign-in; OPEN_NEXT to the tutorial, which a new installation shows first.
 */
enum class LanguageEvents : LanguageEvent {
    OPEN_LOGIN,
    OPEN_NEXT
}
