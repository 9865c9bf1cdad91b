package app.profile

/**
 * Posted once the app language has been switched from the profile screen, so the screen reloads
 * its texts in the new language.
 */
object ToggleUpdated : ItemListBase()
