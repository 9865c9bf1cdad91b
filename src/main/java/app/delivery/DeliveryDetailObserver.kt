/*
 * Serves as the fragment's LiveData observer for three streams, chosen by case. Case 0 reflects
 * the selected payment method in the radio cards and swaps the place-order buttons. Case 1 fills
 * the address and totals and wires both buttons. Any other case unwraps one-shot delivery events.
 * Those events navigate to the success screen, launch the Samsung Pay custom sheet or the card
 * payment SDK with a shared PaymentResultCallback, open the retry dialog, or refresh the order
 * list.
 */
package app.delivery

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import callbacks.FragmentResultCallback
import com.payment.paymentsdk.PaymentSdkActivity
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.deeplink.PaymentMethod
import app.deeplink.ScreenSource
import app.payment.PaytabsConfigFactory as CardPayment
import app.payment.PaymentCallback as CardPaymentCallback
import app.payment.SamsungPayManager as SamsungInAppPayment
import app.payment.SamsungPaySheetListener as SamsungPayTransactionListener
import app.payment.PaymentChannel as PaytabPaymentType
import app.payment.PaymentRequest as TransactionData
import app.ui.state.Event
import app.ui2.LabelTranslator
import java.util.Locale
import kotlin.jvm.internal.Ref

/** Observers for the selected payment method, the delivery address and the delivery events. */
class DeliveryDetailObserver(private val f: DeliveryDetailFragment, private val case: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (case) {
            0 -> {
                // The cast accepts null. Then all three radios are unchecked and neither
                // visibility block below runs, so the buttons keep their last state.
                val method = it as PaymentMethod?
                f.binding.secondCard.radioButton.isChecked = method == PaymentMethod.CASH
                f.binding.firstCard.radioButton.isChecked = method == PaymentMethod.CARD
                f.binding.thirdCard.radioButton.isChecked = method == PaymentMethod.SAMSUNG_PAY
                if (method == PaymentMethod.SAMSUNG_PAY) {
                    // INVISIBLE rather than GONE keeps the hidden button's space, so swapping
                    // buttons doesn't shift the layout.
                    f.binding.samsugnPayPlaceOrderBtn.visibility = View.VISIBLE
                    f.binding.placeOrderBtn.visibility = View.INVISIBLE
                }
                if (method == PaymentMethod.CARD || method == PaymentMethod.CASH) {
                    f.binding.placeOrderBtn.visibility = View.VISIBLE
                    f.binding.samsugnPayPlaceOrderBtn.visibility = View.INVISIBLE
                }
            }
            1 -> {
                val address = it as AddressModel?
                f.apply {
                    binding.locationText.text = address?.addressLineOne
                    val totalLabel = LabelTranslator.translateOn("item_total_amount_value", ScreenSource.HistoryPrescriptionPaymentDetails)
                    // Locale.US fixes the decimal point whatever the device locale: a total of
                    // 12.5 gives the label followed by " 12.50".
                    binding.totalText.text = (totalLabel + " %.2f".format(Locale.US, viewModel.total))
                    binding.titleText.text = viewModel.translate("label_delivering_to")
                    binding.totalDueText.text = viewModel.translate("label_total_due")
                    binding.placeOrderBtn.text = viewModel.translate("action_proceed")
                    // Listeners are set again on every address emission, replacing the previous
                    // ones; 0 and 1 pick the plain and Samsung Pay click paths.
                    binding.placeOrderBtn.setOnClickListener(DeliveryDetailClickListener(this, 0))
                    binding.samsugnPayPlaceOrderBtn.setOnClickListener(DeliveryDetailClickListener(this, 1))
                }
            }
            else -> ((it as Event<*>).getContentIfNotHandled() as DeliveryEvent?)?.let { event ->
                when (event) {
                    is OrderPlacedEvent -> {
                        // The event is unwrapped with getContentIfNotHandled and cast to
                        // DeliveryEvent; a null result skips all branches. Each success branch
                        // goes to the same destination id and differs by SUCCESS_SCREEN_TYPE and
                        // the extra strings.
                        val bundle = Bundle()
                        bundle.putString("PRESCRIPTION_ID", event.prescriptionId.toString())
                        bundle.putString("SUCCESS_SCREEN_TYPE", "ORDER_PLACED")
                        bundle.putString("ORDER_ID", event.id)
                        f.navigateWithArgs(2131363124, bundle)
                    }
                    is PaymentIssueEvent -> {
                        val bundle = Bundle()
                        bundle.putString("SUCCESS_SCREEN_TYPE", "PAYMENT_PROCESSING_ISSUE")
                        f.navigateWithArgs(2131363124, bundle)
                    }
                    is OnlinePaymentSuccess -> {
                        val bundle = Bundle()
                        bundle.putString("SUCCESS_SCREEN_TYPE", "ORDER_PLACED_ONLINE")
                        bundle.putString("PRESCRIPTION_ID", event.prescriptionId.toString())
                        bundle.putString("ORDER_ID", event.orderID)
                        bundle.putString("TRANSACTION_NO", event.transactionNo)
                        bundle.putString("AMOUNT", event.amount)
                        bundle.putString("PAYMENT_TYPE", event.paymentType)
                        f.navigateWithArgs(2131363124, bundle)
                    }
                    is PaymentSubmission -> f.apply {
                        // The loader is closed before any SDK screen opens, so a failure below
                        // leaves no spinner showing.
                        dismissLoader()
                        val tranData = event.request
                        val activity = requireActivity()
                        // paymentStarted is set before either SDK launches, and also when neither
                        // payment type matches.
                        paymentStarted = true
                        // One result callback serves both the Samsung Pay listener and the card
                        // SDK callback.
                        val callback = PaymentResultCallback(this)
                        // Fields come from the view model's request, except the profile id, server
                        // key and client key, which are passed as fixed strings.
                        val request = TransactionData(
                            "YOUR_PROFILE_ID", tranData.merchantName, tranData.cartId, "YOUR_PROFILE_ID",
                            "YOUR_SERVER_KEY", "YOUR_CLIENT_KEY", tranData.locale, tranData.transactionTitle,
                            tranData.cardDescription, tranData.currency, tranData.amount, tranData.merchantCountryCode,
                            tranData.paytabPaymentType, tranData.customerDetails, tranData.paymentTye
                        )
                        if (tranData.paytabPaymentType == PaytabPaymentType.SAMSUNG) {
                            val samsungPayment = SamsungInAppPayment(activity, request)
                            // The holder starts empty and reaches the listener before the
                            // PaymentManager exists, then gets filled, so the listener can reach
                            // the manager during the sheet's callbacks.
                            val managerRef = Ref.ObjectRef<PaymentManager?>()
                            val listener = SamsungPayTransactionListener(samsungPayment, managerRef, callback)
                            try {
                                val manager = PaymentManager(activity, samsungPayment.partnerInfo.value)
                                managerRef.element = manager
                                // The custom sheet is built from the request; results arrive
                                // through the listener, not from this call.
                                manager.startInAppPayWithCustomSheet(samsungPayment.buildCustomSheetInfo(), listener)
                            } catch (e: Exception) {
                                // Construction or start failures are only reported; no event or UI
                                // change follows.
                                CrashReporter.getInstance().recordException(e)
                            }
                        }
                        // This is checked separately from the Samsung branch; a type matching
                        // neither starts no payment.
                        if (request.paytabPaymentType == PaytabPaymentType.CARD) {
                            val cardPayment = CardPayment(activity, request)
                            val cardCallback = CardPaymentCallback(cardPayment, callback, 0)
                            val details = cardPayment.buildConfiguration()
                            PaymentSdkActivity.startCardPayment(activity, details, cardCallback)
                        }
                    }
                    is PaymentRetryEvent -> f.apply {
                        // The result listener is registered before navigating so the dialog's
                        // PAYMENT_RETRY result reaches this fragment.
                        setFragmentResultListener("PAYMENT_RETRY", FragmentResultCallback(this, 13))
                        navigateTo(R.id.action_to_paymentRetryDialogFragment)
                    }
                    // OrdersRefreshedEvent is matched by equality. The current refill orders
                    // value, possibly null, is handed to the delivery info view.
                    OrdersRefreshedEvent -> f.binding.deliveryInfo.setOrders(f.viewModel.refillOrders.value)
                    else -> {}
                }
            }
        }
    }
}
