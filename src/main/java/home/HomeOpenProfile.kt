package home

/**
 * The profile card of the dashboard was tapped: opens the profile screen.
 */
object HomeOpenProfile
