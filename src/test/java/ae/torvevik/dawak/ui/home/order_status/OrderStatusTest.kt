package ae.torvevik.dawak.ui.home.order_status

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

/** O3: the order status screen lists the order's steps from the server and goes home. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusTest {

    @Test
    fun theStepsOfTheOrderAreListed() {
        val number = Orders.place(backend, "PREPARING")
        val app = Session.home(backend)
        app.open(R.id.orderStatus, bundleOf("PRESCRIPTION_ID" to "1001", "ORDER_ID" to number))
        val texts = app.launcher.texts()
        assertTrue(texts.contains("#$number"))
        assertEquals(listOf("Order placed", "Being prepared", "Out for delivery", "Delivered"),
            texts.takeLast(4).map { it.substringBefore(" · ") })
        assertEquals(number, backend.lastRequest("shipa/v2/track-order").json()["encounterId"].asString)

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
