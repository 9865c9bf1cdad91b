package screens

/**
 * The screen whose labels a text is looked up under.
 */
typealias ScreenName = app.deeplink.ScreenSource
