package translation

import app.deeplink.ScreenSource
import app.ui2.LabelTranslator

/**
 * This string, taken as a label key, in the current language from [screen]'s labels; the key
 * itself when the label is missing.
 */
fun String.translateOn(screen: ScreenSource): String = LabelTranslator.translateOn(this, screen)
