package app.navigation

/**
 * Opens the rate-and-review screen (2131362705) for the order [id].
 */
class RateAndReviewNav(val id: String) : NavEvent()
