package ae.torvevik.dawak.ui.home.live_tracking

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

/** O4: live tracking of an order out for delivery: ETA, remaining distance and the status list. */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingTest {

    @Test
    fun theRiderIsTrackedWithTheOrderSteps() {
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY")
        val app = Session.home(backend)
        app.open(R.id.liveTrackingFragment, bundleOf("PRESCRIPTION_ID" to "1001", "ORDER_ID" to number))
        val texts = app.launcher.texts()
        assertTrue(texts.containsAll(listOf("#$number", "Order placed")))
        // each value stands under its own label
        assertTrue(texts.toString(), texts[texts.indexOf("Estimated arrival") + 1].matches(Regex("\\d+ mins")))
        assertTrue(texts.toString(), texts[texts.indexOf("Distance left") + 1].matches(Regex("\\d+\\.\\d km")))
        assertEquals("1001", backend.lastRequest("shipa/live-tracking").json()["encounterId"].asString)
        // the order of the prescription is fetched, not the patient-removal call the name once reached
        assertEquals("1001", backend.lastRequest("dashboard/get-orders").query["orderId"])
        assertTrue(backend.requests("patient/remove-patient/{id}").isEmpty())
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
