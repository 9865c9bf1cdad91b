package results

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Fragment results that carry one string, stored in the bundle under the request key itself.
 */
fun Fragment.sendResult(requestKey: String, value: String?) {
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to value))
}

/**
 * Listens on the parent fragment manager, like sendResult writes; results without a string are
 * ignored.
 */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        bundle.getString(key)?.let(listener)
    }
}
