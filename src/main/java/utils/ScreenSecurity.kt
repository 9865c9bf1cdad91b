package utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Keeps the screen showing this view out of screenshots and the recent-apps preview, by marking
 * the activity's window secure.
 */
fun View.disableSS(activity: Activity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}
