/*
 * Has the backend place an order given the states PREPARING, OUT_FOR_DELIVERY and DELIVERED, then
 * opens the completed-order destination directly by id instead of tapping through the lists. The
 * first tab must show medication details loaded from the backend, and tab(1) must switch to the
 * order's own fragment.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen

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
import start.Orders.tab
import start.Session

/** O8: a completed order's tabs: its medication details, then the order itself. */
@RunWith(RobolectricTestRunner::class)
class RefillCompleteDetailTest {

    @Test
    fun aCompletedOrderShowsItsMedicationsAndTheOrder() {
        Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED")
        val app = Session.home(backend)
        // Navigating by id skips the listings, so only the destination's own loading is tested.
        // PRESCRIPTION_ID is passed as the Int 5001.
        app.open(R.id.refillCompleteDetailFragment, bundleOf("PRESCRIPTION_ID" to 5001))
        // Only the medication details fragment is shown before any tab is chosen.
        assertEquals(listOf("Fragment: MedicationDetailsFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().containsAll(listOf("Amlodipine 5 mg tablets", "Take one tablet every morning")))
        // The medication details must have been requested from the backend, not only rendered.
        assertTrue(backend.requests("dashboard/get-medicines-detail/{orderId}").isNotEmpty())
        // Tabs are counted from 0, so 1 is the second tab, the order itself.
        app.tab(1)
        assertEquals(listOf("Fragment: MitaBexFragment"), app.launcher.shown())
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
