package compat

import ae.torvevik.dawak.ui.auth.AuthActivity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * The injection step of an activity that builds its own component, run once the activity has a
 * context, as Hilt's generated base activity does: the activity's component is built then. kind
 * tells the activity: 1 is AuthActivity.
 */
class ContextListener(val target: Any, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> (target as AuthActivity).generatedComponent()
            else -> throw AssertionError(kind)
        }
    }
}
