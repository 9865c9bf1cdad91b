/*
 * Starts payment for the view model's current refill order. It hides progress, then loads the
 * profile and the order, and asks the payment manager whether that order is already paid. An
 * unpaid or unverified order becomes a PaymentRequest, posted as a one-shot Event on
 * mMutableResult for the UI to act on. A paid order is placed right away with its transaction
 * reference. Any exception is recorded to Crashlytics and closes the dialog.
 */
package app.delivery

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.databinding.CallbackAdapter
import app.deeplink.PaymentMethod
import app.payment.AddressDetails
import app.payment.PaymentChannel
import app.payment.PaymentRequest
import app.payment.TransactionType
import app.ui.base.hideProgress
import app.ui.state.Event
import app.ui2.LabelTranslator
import app.belmetra.TransactionResult

class DeliveryPaymentSubmitter(private val viewModel: DeliveryDetailViewModel) {
	suspend fun submit() {
		hideProgress(viewModel)
		try {
			val profile = viewModel.repository.getPharmacyList() as LoginResponse
			// With no order loaded, the dialog is dismissed and submit ends there.
			val order = viewModel.refillOrders.value ?: return viewModel.dismissDialog()
			val transaction = viewModel.paymentManager.verifyPaymentSuspend(order.orderId) as TransactionResult?
			if (transaction == null || !transaction.isPaid) {
				// The transaction may be null at this point, so string concatenation writes "null"
				// for the warehouse and MRN parts.
				val remarks = "WHID: " + transaction?.warehouseId + ", WHName: " + transaction?.warehouseName + ", AppName: PHARMLY, Mobile: " + profile.phoneNumber + ", MRN: " + transaction?.patientMrn
				val orderRef = "E-" + order.orderId
				val language = LabelTranslator.language
				val total = viewModel.getTotal()
				val paymentMethod = if (viewModel.paymentMode.value == PaymentMethod.SAMSUNG_PAY) PaymentChannel.SAMSUNG else PaymentChannel.CARD
				val addressDetails = AddressDetails(profile.email, profile.fullName, profile.phoneNumber)
				// A prescription sub-type of 3 asks for an AUTH transaction, and any other value
				// asks for a SALE.
				val transactionType = if (viewModel.refillOrders.value!!.prescriptionSubType == 3) TransactionType.AUTH else TransactionType.SALE
				val request = PaymentRequest("YOUR_ACCOUNT_ID", "Pharmly", orderRef, "YOUR_ACCOUNT_ID", "YOUR_KEY_1", "YOUR_KEY_2", language, "Pharmly", remarks, "AED", total, "AE", paymentMethod, addressDetails, transactionType)
				viewModel.mMutableResult.value = Event(RatingUiCreator(request))
			} else {
				viewModel.placeOrder(transaction.tranRef)
			}
		} catch (e: Exception) {
			CrashReporter.getInstance().recordException(e)
			viewModel.dismissDialog()
		}
	}
}
