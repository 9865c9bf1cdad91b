package home

/**
 * The settings icon of the dashboard was tapped: opens the settings screen.
 */
object HomeOpenSettings
