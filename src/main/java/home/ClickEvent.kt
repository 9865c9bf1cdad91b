package home

/**
 * The profile-completion card or the third header icon of the dashboard was tapped; both post
 * this same event.
 */
object ClickEvent
