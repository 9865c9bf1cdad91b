/*
 * Opens the Delivered orders and Active orders counters on home's dashboard and checks which
 * orders each one lists, the action each card offers and where that action leads. Two orders are
 * placed first: one delivered and one still being prepared. The isDelivered flag in the list
 * request tells the two loads apart, and back steps return to home between the counters.
 */
package ae.torvevik.dawak.ui.home.order_prescription_view

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Orders
import start.Session

/** The dashboard's order counters open the order-prescription screen on orders, each with its own action. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewTest {

    @Test
    fun theOrderCountersListTheDeliveredAndTheActiveOrders() {
        val delivered = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED")
        val active = Orders.placeAnother(backend, "PREPARING")
        val app = Session.home(backend)
        app.run("tap:Delivered orders")
        // A var, so it can be reused for the active list below.
        var texts = app.launcher.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Order No $delivered", "Rate and review")))
        // Neither the active order nor a Place order action appears among the delivered ones.
        assertFalse(texts.toString(), texts.any { it == "Order No $active" || it == "Place order" })
        assertEquals(true, backend.lastRequest("dashboard/get-orders-list").json()["isDelivered"].asBoolean)
        app.run("tap:Rate and review")
        // Rate and review opens the order's detail with the review sheet on top of it.
        assertEquals(listOf("Fragment: MitaBexFragment", "Dialog: ReviewSheet"), app.launcher.shown())
        // Two back steps close the sheet and then the detail.
        app.run("back;back;tap:Active orders")
        texts = app.launcher.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Order No $active", "Track order")) && "Order No $delivered" !in texts)
        assertEquals(false, backend.lastRequest("dashboard/get-orders-list").json()["isDelivered"].asBoolean)
        app.run("tap:Track order")
        assertEquals(listOf("Fragment: LiveTrackingFragment"), app.launcher.shown())
        // The tracking screen shows the order number after a #.
        assertTrue(app.launcher.texts().contains("#$active"))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
