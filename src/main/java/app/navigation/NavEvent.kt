package app.navigation

/**
 * A navigation request a list screen's view model posts for its fragment to carry out.
 */
abstract class NavEvent
