package navresult

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Results handed back along the navigation back stack: the destination below the current one
 * reads them from its saved state when it resumes.
 */
object NavigationResult {
    /** Stores value under key in the previous back stack entry's saved state. */
    @JvmStatic
    fun <T> setResult(fragment: Fragment, key: String, value: T) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }
}
