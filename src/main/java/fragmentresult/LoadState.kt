package fragmentresult

import androidx.fragment.app.Fragment
import results.setFragmentResultListener

/**
 * Hands a fragment the one-string results posted under a request key (see results.sendResult),
 * such as the label picked in the selection sheet.
 */
object LoadState {
    fun listenForResult(fragment: Fragment, requestKey: String, listener: (Any?) -> Unit) {
        fragment.setFragmentResultListener(requestKey) { value -> listener(value) }
    }
}
