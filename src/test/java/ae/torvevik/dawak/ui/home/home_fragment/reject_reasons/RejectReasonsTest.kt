/*
 * Opens the cancel-reasons sheet straight from a bundle holding a WrappingReasonsParcelableClass,
 * then checks how the choice and typed text become the cancel request. The first test covers
 * refusals with no reason and with Other but no text, then a cancel with Other. The second test
 * checks that moving the choice between rows leaves each row's text in place.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reject_reasons

import ae.torvevik.dawak.R
import androidx.core.os.bundleOf
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Orders
import start.Orders.open
import start.Session

/** O7: an order cancelled with a reason; "Other" needs its text, and a reason is required. */
@RunWith(RobolectricTestRunner::class)
class RejectReasonsTest {

    @Test
    fun anOrderIsCancelledWithTheReasonGiven() {
        // The returned order number is used to read the order back after cancelling.
        val number = Orders.place(backend)
        val app = Session.home(backend)
        // the cancel reasons as the order screen passes them (dashboard/get-cancel-reason-list)
        val reasons = arrayListOf("I ordered by mistake", "I will collect it from a pharmacy", "The delivery takes too long", "Other")
        app.open(R.id.rejectReasonsBottomSheet, bundleOf("REJECT_REASONS" to
            WrappingReasonsParcelableClass(reasons, true, arrayListOf(1, 2, 3, 4), 101, 5001, 5001, 5001, false)))
        assertTrue(app.launcher.texts().containsAll(reasons))

        // Closing with no reason, and then with Other chosen but empty, must both be refused, so
        // no cancel request reaches the backend.
        app.run("tap:mCloseButton;tap:Other;tap:mCloseButton")
        assertTrue(backend.requests("dashboard/patient-order-cancel").isEmpty())

        // Once text is typed, the request carries Other's id 4 and the text separately. The stored
        // reason joins them as "Other: Wrong address".
        app.run("type:mReasonInput=Wrong address;tap:mCloseButton")
        val request = backend.lastRequest("dashboard/patient-order-cancel").json()
        assertEquals(4, request["reasonId"].asInt)
        assertEquals("Wrong address", request["customReason"].asString)
        assertEquals("CANCELLED", backend.order(number)["status"])
        assertEquals("Other: Wrong address", backend.order(number)["reason"])
        // After the cancel, only HomeFragment remains shown.
        assertEquals(listOf("Fragment: HomeFragment"), app.launcher.shown())
    }

    @Test
    fun eachRowKeepsItsOwnReasonAsTheChoiceMoves() {
        Orders.place(backend)
        val app = Session.home(backend)
        val reasons = arrayListOf("I ordered by mistake", "I will collect it from a pharmacy", "The delivery takes too long", "Other")
        app.open(R.id.rejectReasonsBottomSheet, bundleOf("REJECT_REASONS" to
            WrappingReasonsParcelableClass(reasons, true, arrayListOf(1, 2, 3, 4), 101, 5001, 5001, 5001, false)))
        // Taps one row and then another. Every reason text must still be on screen, which shows no
        // row's text was overwritten as the choice moved.
        app.run("tap:I ordered by mistake;tap:The delivery takes too long")
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(reasons))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun host() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            backend.stop()
        }
    }
}
