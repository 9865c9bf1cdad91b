package app.resources

import android.content.Context
import util.getPleaseSelectFirstLabel

/**
 * Texts the screens read from the app's string resources.
 */
object ResourceStrings {
    /** The call to action of a selection bottom sheet: the "please select first" label. */
    @JvmStatic
    fun bottomSheetText(context: Context): String = context.getPleaseSelectFirstLabel()
}
