package app.navigation

/**
 * The list's items are being (re)loaded; the screen hides the list and shows its shimmer.
 */
object LoadingState : NavEvent()
