/*
 * Callback bodies for MitaBexFragment, chosen by variant. Variant 0 sends the user to another
 * app's store page through a VIEW intent, and every other variant reloads the view model data.
 * ResultBundleListener passes variant 1 as the rejection dialog's callback.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.common2.AppMessenger

/** Variant 0 opens the store page of the companion app; any other variant reloads the view model data. */
class StoreLinkOrDismissLambda(
    val fragment: MitaBexFragment,
    val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val requireActivity = fragment.requireActivity()
                try {
                    requireActivity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ae.torvevik.pura")))
                } catch (e: ActivityNotFoundException) {
                    AppMessenger.showToast(requireActivity, "Invalid Url", 1, false)
                }
                return Unit
            }
            else -> {
                fragment.viewModel.loadData()
                return Unit
            }
        }
    }
}
