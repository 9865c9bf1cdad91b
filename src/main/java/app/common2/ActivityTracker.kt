/*
 * Points AppMessenger at the activity in the foreground. On resume it stores a weak reference to
 * the activity, and on pause it clears dialogShown so the blocking dialog can show again. On
 * destroy it clears the reference only if it still points at that activity.
 */
package app.common2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        AppMessenger.dialogShown = false
    }

    override fun onActivityResumed(activity: Activity) {
        AppMessenger.currentActivityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (AppMessenger.currentActivityRef?.get() == activity) {
            AppMessenger.currentActivityRef = null
        }
    }
}
