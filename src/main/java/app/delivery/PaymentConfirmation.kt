/*
 * Confirms a delivery order's payment with the repository and turns the reply into a one-shot UI
 * event on mutableResult. It reads the view model's refillOrders, paymentMode and prescriptionId.
 * On failure it shows the server message or emits the cancel UI. Errors go to Crashlytics, and the
 * finally block always dismisses the dialog, including after the early returns on null data.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import app.deeplink.PaymentMethod
import app.ui.state.Event
import util.isSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

suspend fun DeliveryDetailViewModel.PaymentConfirmation(token: String?) {
    try {
        hideProgress()
        val orderId = refillOrders.value?.taskId
        val request = buildPaymentRequest(orderId.toString())

        val response = repository.confirmPayment(request)
        if (response.isSuccess()) {

            val model = response.data ?: return
            val result = model.data ?: return

            // Card and Samsung Pay get the online-success event, which carries the token and a
            // payment label; every other mode gets OrderPlacedEvent.
            if (paymentMode.value == PaymentMethod.CARD || paymentMode.value == PaymentMethod.SAMSUNG_PAY) {
                val data = OnlinePaymentSuccess(
                    prescriptionId, result.dawakOrderNumber,
                    total = this.getTotal().toString(),
                    token.orEmpty(),
                    if(paymentMode.value == PaymentMethod.SAMSUNG_PAY)"SAMSUNG Pay" else translate("by_credit_card")
                )
                mutableResult.value = Event(data)
            } else mutableResult.value =
                Event(OrderPlacedEvent(prescriptionId, result.dawakOrderNumber))


        } else {
            // Only subtype 3 paid by card or Samsung Pay turns a failure into the cancel UI; every
            // other case shows the server message.
            if (refillOrders.value?.prescriptionSubType == 3) {
                if(paymentMode.value == PaymentMethod.SAMSUNG_PAY){
                    emitResult(CancelUiCreator.value)
                }
                else if (paymentMode.value == PaymentMethod.CARD) {
                    emitResult(CancelUiCreator.value)
                }
                else {
                    showMessage(response.message.toString())
                }
            } else {
                showMessage(response.message.toString())
            }
        }
    } catch (err: Exception) {
        CrashReporter.getInstance().recordException(err)
    } finally {
        dismissDialog()
    }

}
