package translations

import app.deeplink.ScreenSource

/**
 * The screens whose labels a view model loads when it shows only this screen.
 */
fun ScreenSource.getScreenTranslations(): List<ScreenSource> = listOf(this)
