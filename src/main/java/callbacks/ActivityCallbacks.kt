package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks that the application registers at start; [kind] picks whose they
 * are and [target] is that owner. Kind 2 is the application's own. Nothing in the sources (no
 * other caller, no field it sets, no comment) tells of any work it does on an activity event, so
 * every callback returns without acting.
 */
class ActivityCallbacks(val target: Any, val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
