package title

import app.deeplink.ScreenSource

/**
 * The label groups a screen's texts are read from.
 */
object ScreenTitles {
    /**
     * The screen's own label group.
     */
    fun forScreen(screen: ScreenSource): List<ScreenSource> = listOf(screen)
}
