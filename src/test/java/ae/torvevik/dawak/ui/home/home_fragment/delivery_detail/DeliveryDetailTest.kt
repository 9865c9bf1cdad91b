/*
 * Exercises the delivery-detail screen's payment paths: cash, a card rejected by the form's checks
 * and then declined, an approved card verified with the pharmacy, and a refused verification
 * followed by a retry. Each test starts from deliveryDetails, which prepares the order data,
 * records the gateway's payment count and opens the screen for the fixed prescription. payments()
 * then counts only what that test sent. The backend and PaymentGateway are started and stopped
 * together for the class, so the gateway's count carries over between tests, which is why each
 * test measures from its own baseline.
 */
package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import ae.torvevik.dawak.R
import android.widget.EditText
import androidx.core.os.bundleOf
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paymentgateway.PaymentGateway
import start.Orders
import start.Orders.open
import start.Orders.toast
import start.Session
import start.Steps

/**
 * PAY1-PAY4: delivery details and place order (cash; card through the payment SDK's form against
 * the card-gateway stand-in, which declines unless the test approves), the retry of a payment the
 * pharmacy could not verify, and the result screens.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryDetailTest {

    /**
     * Holds the gateway count taken just before the screen opens.
     */
    private var paidBefore = 0

    /**
     * Counts the payments sent since deliveryDetails ran. For example, a count of 5 at the start
     * and 6 now gives 1.
     */
    private fun payments() = PaymentGateway.paymentsReceived() - paidBefore

    private fun deliveryDetails(): Steps {
        Orders.prepare(backend)
        // This is read after Orders.prepare and before the screen opens, so only payments started
        // from the screen are counted.
        paidBefore = PaymentGateway.paymentsReceived()
        return Session.home(backend).apply {
            open(R.id.deliveryDetailFragment, bundleOf("PRESCRIPTION_ID" to Orders.PRESCRIPTION))
            // The screen must show the bundle's prescription and the delivery address before any
            // test acts on it.
            assertTrue(launcher.texts().toString(), launcher.texts().containsAll(listOf("Prescription No RX-001001", "Villa 12, Street 4, Abu Dhabi")))
            // The total is matched by suffix only, so whatever currency label comes before 199.50
            // does not matter.
            assertTrue(launcher.texts().any { it.endsWith(" 199.50") })
            assertFalse(launcher.texts().contains("SAMSUNG Pay"))
        }
    }

    /**
     * Chooses card, proceeds, fills the SDK form and taps Pay. The default number is the valid
     * one; tests pass another to trigger the form's checks.
     */
    private fun Steps.payByCard(number: String = "4111 1111 1111 1111") =
        run("tap:cornerCard;tap:robotoTextSemiBold3;type:pt2_card_number=$number;type:pt2_card_expiry=12/30;type:pt2_card_cvv=123;tap:Pay")

    @Test
    fun aCashOrderIsPlaced() {
        val app = deliveryDetails()
        app.run("tap:footerCard;tap:robotoTextSemiBold3")
        val confirmation = backend.lastRequest("dashboard/v2/delivery-payment-confirmation").json()
        // Cash confirms with paymentMode 1, whereas the approved card sends 2.
        assertEquals(1, confirmation["paymentMode"].asInt)
        assertEquals(301, confirmation["addressId"].asInt)
        // single() also fails if the user has no order or more than one.
        val number = backend.orderNumbers(Session.EMAIL).single()
        assertEquals("ORDER_PLACED", backend.order(number)["status"])
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().any { it.endsWith(number) })
    }

    @Test
    fun theCardFormChecksItsFieldsAndADeclinedCardEndsDeclined() {
        val app = deliveryDetails()
        // This number differs from the valid one only in its last digit, so the form rejects it
        // before anything reaches the gateway.
        app.payByCard("4111 1111 1111 1112")
        val field = app.launcher.activity.findViewById<EditText>(R.id.pt2_card_number)
        assertEquals("Invalid card number", field.error)
        // Month 13 fails the expiry check even with a valid number, and the count of 0 shows
        // neither error sent a payment.
        app.run("type:pt2_card_number=4111 1111 1111 1111;type:pt2_card_expiry=13/30;tap:Pay")
        assertEquals("Invalid expiry date", app.launcher.activity.findViewById<EditText>(R.id.pt2_card_expiry).error)
        assertEquals(0, payments())

        // The gateway declines unless approveNextPayment was called, so this now-valid form sends
        // one payment that is declined.
        app.run("type:pt2_card_expiry=12/30;tap:Pay")
        assertEquals(1, payments())
        assertEquals("Declined", app.toast())
        // A decline keeps the user on the delivery screen. The order exists but is unpaid, and no
        // payment confirmation is sent.
        assertEquals(listOf("Fragment: DeliveryDetailFragment"), app.launcher.shown())
        val number = backend.orderNumbers(Session.EMAIL).single()
        assertEquals(false, backend.order(number)["paid"])
        assertTrue(backend.requests("dashboard/v2/delivery-payment-confirmation").isEmpty())
    }

    @Test
    fun anApprovedCardIsVerifiedAndItsPaymentShown() {
        val app = deliveryDetails()
        // This must come before payByCard, because the approval applies to the next payment the
        // gateway receives.
        PaymentGateway.approveNextPayment()
        app.payByCard()
        val verify = backend.lastRequest("payment/verify-payment").json()
        // Verification reports status A for the approved payment. Its transactionId is what the
        // success screen shows next to the amount.
        assertEquals("A", verify["paymentStatus"].asString)
        val number = backend.orderNumbers(Session.EMAIL).single()
        assertEquals(true, backend.order(number)["paid"])
        assertEquals(2, backend.lastRequest("dashboard/v2/delivery-payment-confirmation").json()["paymentMode"].asInt)
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().containsAll(listOf(verify["transactionId"].asString, "AED: 199.50")))
    }

    @Test
    fun aPaymentThePharmacyCouldNotVerifyIsRetried() {
        val app = deliveryDetails()
        // Two approvals are needed, one for the first payment and one for the retry. The backend
        // refuses only the first verification, so the retry succeeds.
        PaymentGateway.approveNextPayment()
        PaymentGateway.approveNextPayment()
        backend.refuseNextPaymentVerification()
        app.payByCard()
        assertTrue(app.launcher.shown().contains("Dialog: RetryTransactionDialog"))
        app.run("tap:Retry;type:pt2_card_number=4111 1111 1111 1111;type:pt2_card_expiry=12/30;type:pt2_card_cvv=123;tap:Pay")
        // Both the refused payment and the retried payment reached the gateway, giving 2.
        assertEquals(2, payments())
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun host() {
            backend.start()
            // Both the backend and the gateway must be running before any test opens the screen.
            PaymentGateway.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            backend.stop()
            PaymentGateway.stop()
        }
    }
}
