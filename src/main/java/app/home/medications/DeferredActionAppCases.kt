/*
 * Runs one deferred action picked by kind, casting owner and argument to that kind's types. Kind 0
 * opens phone re-verification for a medication row's patient. Kind 2 selects the order named by an
 * insurance-cancel event and posts an empty-address state. Kind 12 starts a bottom sheet's list,
 * item and argument collectors in the owner's coroutine scope.
 */
package app.home.medications

import app.order.event.CancelInsurance
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheet
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import android.os.Bundle
import app.bottomsheet.coroutines.BottomSheetArgsCollector
import app.bottomsheet.coroutines.BottomSheetItemCollector
import app.bottomsheet.coroutines.BottomSheetListCollector
import app.navigation.AddressEmptyState
import app.mitabex.model.RefillItemUi
import app.otp.verification.OtpFlow
import app.databinding.ProductDetailBaseBinding as MitaBexItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's own cases of DeferredAction; the minifier had merged them with copies of Jetpack Compose, androidx.lifecycle, FragmentNavigator and payment SDK internals, which stay out of the build in DeferredAction.
 */
class DeferredActionAppCases(val kind: Int, val owner: Any, val argument: Any) : () -> Unit {

    override operator fun invoke() {
        val c = argument
        val b1 = owner
        // Kinds other than 0, 2 and 12 do nothing; a kind given the wrong owner or argument types
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val listeners = (b1 as MitaBexItemBinding).clickHandler
                // A row with no click handler bound ignores the click.
                if (listeners != null) {
                    val order = c as RefillItemUi
                    val fragment: BaseFragment<*> = listeners.owner as MitaBexFragment
                    val flow = OtpFlow.RE_VERIFY_USER_PHONE_NUMBER
                    val phoneNumber = order.mobileNumber
                    val bundle = Bundle()
                    // The OTP screen gets the flow as its enum name, with the PHONE and PATIENT_ID
                    // arguments beside it.
                    bundle.putString("OTP_FLOW", flow.name)
                    bundle.putString("PHONE", phoneNumber)
                    bundle.putInt("PATIENT_ID", order.patientId)
                    fragment.navigateWithArgs(R.id.action_order_prescription_fragment_to_otp_view, bundle)
                }
            }
            2 -> {
                val model = b1 as MitaBexViewModel
                model.hideProgress()
                // selectedOrder is set before the state is posted.
                model.selectedOrder = model.findItemById((c as CancelInsurance).orderId)
                model.postState(AddressEmptyState())
            }
            12 -> {
                val sheet = c as DawakBottomSheet
                val listCollector = BottomSheetListCollector(sheet)
                val scope = b1 as CoroutineScope
                // Each collector gets its own coroutine, so one suspended collect() cannot hold
                // back the others.
                scope.launch { listCollector.collect() }
                scope.launch { BottomSheetItemCollector(sheet).collect() }
                scope.launch { BottomSheetArgsCollector(sheet).collect() }
            }
        }
    }
}
