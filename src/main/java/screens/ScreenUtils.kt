package screens

import app.deeplink.ScreenSource

/**
 * Helpers for the screens whose labels a view model loads.
 */
object ScreenUtils {
    /**
     * The screens given, as the list updateScreens takes.
     */
    fun screensOf(vararg screens: ScreenSource): List<ScreenSource> = screens.toList()
}

/**
 * The screens given, as the list updateScreens takes; the same as ScreenUtils.screensOf.
 */
fun screensFor(vararg screens: ScreenSource): List<ScreenSource> = ScreenUtils.screensOf(*screens)
