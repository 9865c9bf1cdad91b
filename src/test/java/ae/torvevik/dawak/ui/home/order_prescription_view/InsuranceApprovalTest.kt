/*
 * Sets up a prescription's order on the backend so that it waits for the insurer's approval, then
 * drives its card from the refill tab. One test resends it for approval and checks the medication
 * update that is sent and that the order records the approval state again. The other cancels the
 * insurance, picks an address and expects the old order to be cancelled and a new one to await
 * payment. Each test places its own order through awaitingInsurance.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Orders
import start.Session

/**
 * A prescription awaiting its insurer's approval (M2): its card sends it to the insurer again, or
 * cancels its insurance and orders it again to the address the patient picks.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceApprovalTest {

    /** Omar's prescription RX-001001 ordered and sent by the pharmacy to his insurer; returns the order number. */
    private fun awaitingInsurance(): String {
        Orders.prepare(backend)
        // Places the order for the session's e-mail and moves it to INSURANCE_APPROVAL, then
        // returns the order number.
        return backend.placeOrder(Session.EMAIL, "RX-001001").also { backend.advanceOrder(it, "INSURANCE_APPROVAL") }
    }

    @Test
    fun resendForApprovalSendsTheItemToTheInsurerAgain() {
        val number = awaitingInsurance()
        val app = Session.home(backend)
        app.run("tap:navigation_refill;tap:Prescription No RX-001001;tap:Resend for approval")
        // The resend goes out as a medications update keyed by the prescription's encounter id.
        assertEquals(Orders.PRESCRIPTION, backend.lastRequest("patient/v2/update-medications").json()["encounterId"].asInt)
        // Resending adds INSURANCE_APPROVAL to the order's history once more, so the last two
        // entries both show it.
        assertEquals(listOf("INSURANCE_APPROVAL", "INSURANCE_APPROVAL"), (backend.order(number)["history"] as List<*>).takeLast(2))
        assertTrue(app.launcher.shown().toString(), "Dialog: OrderResentForApprovalBottomSheet" in app.launcher.shown())
        assertTrue(app.launcher.texts().toString(), "Sent for approval again" in app.launcher.texts())
    }

    @Test
    fun cancelInsuranceOrdersTheItemAgainToThePickedAddress() {
        val number = awaitingInsurance()
        val app = Session.home(backend)
        // Villa 12, Street 4 is the address picked before confirming.
        app.run("tap:navigation_refill;tap:Prescription No RX-001001;tap:Cancel insurance;tap:Villa 12, Street 4;tap:confirmButton")
        assertEquals("CANCELLED", backend.order(number)["status"])
        // The new order is the last number listed for the e-mail, after the cancelled one.
        val again = backend.orderNumbers(Session.EMAIL).last()
        assertEquals("AWAITING_PAYMENT", backend.order(again)["status"])
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        // One of the success screen's texts ends with the new order number.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().any { it.endsWith(again) })
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
