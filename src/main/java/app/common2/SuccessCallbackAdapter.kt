/*
 * Sends a Play services task success result and a fragment result bundle into the same action,
 * unchanged.
 */
package app.common2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackAdapter(private val action: (Any?) -> Unit) :
    OnSuccessListener<Any?>, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        action.invoke(bundle)
    }

    override fun onSuccess(result: Any?) {
        action.invoke(result)
    }
}
