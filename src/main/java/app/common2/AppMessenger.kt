/*
 * Holds app-wide messaging state: the resumed activity, a fullscreen blocking dialog and a single
 * toast that is reused with a custom layout. ActivityTracker writes currentActivityRef and resets
 * dialogShown, so showBlockingDialog needs a resumed activity and shows at most once until the
 * next pause. showToast creates the toast once and swaps in a new view on each later call.
 * migratePreferences copies typed entries between two preference stores.
 */
package app.common2

import ae.torvevik.dawak.R
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog.Builder as CommonDialogBuilder
import android.content.SharedPreferences as PreferenceStore
import java.lang.ref.WeakReference

object AppMessenger {
    /**
     * Set when the dialog is shown and cleared only by ActivityTracker.onActivityPaused, not when
     * the dialog is dismissed.
     */
    var dialogShown = false
    /**
     * Held weakly so a destroyed activity can still be collected; it is null before the first
     * resume and after the tracked activity is destroyed.
     */
    var currentActivityRef: WeakReference<Activity>? = null

    fun migratePreferences(old: SharedPreferences, new: PreferenceStore) {
        // from the old shared preferences to encrypted shared preferences
        if (old.all.isEmpty()) return
        // All puts go into one editor and are written by a single apply; the old store is never
        // cleared. Values that are not one of the six handled types are skipped.
        val edit = new.edit()
        old.all.forEach {
            if (it.key.startsWith("__")) {
                // keys prefixed with "__" are not migrated
            } else {
                when (it.value) {
                    is String -> edit.putString(it.key, it.value as String)
                    is Int -> edit.putInt(it.key, it.value as Int)
                    is Boolean -> edit.putBoolean(it.key, it.value as Boolean)
                    is Float -> edit.putFloat(it.key, it.value as Float)
                    is Long -> edit.putLong(it.key, it.value as Long)
                    is Set<*> -> edit.putStringSet(it.key, it.value as? MutableSet<String>)
                }
            }
        }

        edit.apply() // Apply changes to the encrypted preferences
    }


    fun showBlockingDialog() {
        // Does nothing when no activity is tracked or the reference has been cleared.
        currentActivityRef?.get()?.let { activity ->
            if (dialogShown) return

            dialogShown = true

            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_fullscreen_alert, null)

            // The dialog uses a fullscreen theme and cannot be cancelled, so back presses and taps
            // outside it do nothing; the OK button, which calls finishAffinity, is the only way
            // out.
            val dialog = CommonDialogBuilder(
                activity,
                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
            )
                .setView(dialogView)
                .setCancelable(false)
                .create()

            // Button click handler
            dialogView.findViewById<android.widget.Button>(R.id.ok_button).setOnClickListener { activity.finishAffinity(); dialog.dismiss() }

            dialog.setOnDismissListener {
            }

            dialog.show()

            // The window is adjusted after show(). It fills the screen and hides the status and
            // navigation bars in sticky immersive mode.
            dialog.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }

        }
    }

    /**
     * The first toast is kept and reused; it and its views hold the application context only.
     */
    var lastToast: Toast? = null
    var lastMessage: String? = null
    var suppressRepeats = false


    internal val activityTracker = ActivityTracker()

    fun showToast(
        context: Context,
        msg: String,
        duration: Int = Toast.LENGTH_SHORT,
        wide: Boolean =false
    ) {


        // On the reuse path only the view and gravity are replaced, so the duration passed here is
        // ignored and the first call's duration stays.
        if (lastToast != null) {
            // show only last message delivery, else it will accumulate
            if (suppressRepeats && lastMessage == msg) return

            val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(if(wide)R.layout.custom_native_toast_wide else R.layout.custom_native_toast, null)
            layout.findViewById<TextView>(R.id.toast_text).text = msg

            lastToast!!.view = layout
            lastToast!!.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 0)
            lastToast!!.show()
            // lastMessage is set only on this path. For example, with "A" shown three times, the
            // second "A" is always shown because lastMessage is still null, and the third is
            // skipped only while suppressRepeats is true.
            lastMessage = msg


        } else {
            lastToast = Toast.makeText(context.applicationContext, msg, duration)
            lastToast?.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 0)


            // Toast callbacks exist only from API 30. Below that, suppressRepeats stays false, so
            // repeats are never skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val manager = ToastVisibilityCallback { suppressRepeats = it }
                lastToast!!.addCallback(manager)
            }

            val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(if(wide)R.layout.custom_native_toast_wide else R.layout.custom_native_toast,null)
            layout.findViewById<TextView>(R.id.toast_text).text = msg

            lastToast!!.view = layout

            lastToast?.show()
        }
    }

    /**
     * Errors are shown the same way as toasts.
     */
    fun showError(context: Context, msg: String, duration: Int = Toast.LENGTH_SHORT, wide: Boolean = false) {
        showToast(context, msg, duration, wide)
    }
}
