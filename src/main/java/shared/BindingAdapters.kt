package shared

import app.deeplink.ScreenSource

/**
 * Names the app's screens for analytics.
 */
object BindingAdapters {
    /**
     * The screen's name as its labels are grouped, e.g. ScreenSource.ManageAddress gives
     * "ManageAddress".
     */
    fun screenOf(source: ScreenSource): String = source.name
}
