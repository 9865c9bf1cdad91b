package ui

import android.app.Activity
import android.view.View
import utils.disableSS

/**
 * Setup shared by the base sheets and dialogs for each view they create: keeps the screen out of
 * screenshots, as BaseFragment does with disableSS.
 */
object ViewUtils {
    fun setup(view: View, activity: Activity) {
        view.disableSS(activity)
    }
}
