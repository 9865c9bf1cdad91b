/*
 * Opens an active order's status from home's Active orders and checks the tracking steps the
 * server returns, the request the app sends, and the action button that goes back home. The four
 * step titles are the last four texts on screen, each cut at its separator before any further
 * detail.
 */
package ae.torvevik.dawak.ui.home.order_status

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

/** O3: an order card's Order status lists the order's steps from the server and goes home. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {

    @Test
    fun theStepsOfTheOrderAreListed() {
        val number = Orders.place(backend, "PREPARING")
        val app = Session.home(backend)
        app.run("tap:Active orders;tap:Order status")
        val texts = app.launcher.texts()
        assertTrue(texts.contains("#$number"))
        // substringBefore keeps the whole text when " · " is missing, so steps with and without
        // extra detail are compared by title alone.
        assertEquals(listOf("Order placed", "Being prepared", "Out for delivery", "Delivered"),
            texts.takeLast(4).map { it.substringBefore(" · ") })
        // The tracking request passes the order number as encounterId.
        assertEquals(number, backend.lastRequest("shipa/v2/track-order").json()["encounterId"].asString)

        // actionButton goes back to HomeFragment.
        app.run("tap:actionButton")
        assertEquals(listOf("Fragment: HomeFragment"), app.launcher.shown())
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
