package app.events

import app.navigation.NavEvent

/**
 * The outcome of a step, posted on a list screen's result stream once its loader is hidden.
 */
class ResultEvent(val success: Boolean) : NavEvent()
