/*
 * Checks the orders tab on home. Orders placed on the backend in given states appear under the
 * matching tab, and tapping a row opens its detail screen with the order id in its arguments. A
 * second test opens a prescription's order history straight by its navigation destination and a
 * prescription number. The Orders helpers place orders, switch tabs and tap rows, and the
 * backend's recorded requests confirm the query or body each list was loaded with.
 */
package ae.torvevik.dawak.ui.home.order

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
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
import start.Orders.open
import start.Orders.tab
import start.Orders.tapRow
import start.Session

/** O1 the orders tab (pending / in progress / history) and O2 a prescription's order history. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Test
    fun ordersAreListedUnderTheirTabAndOpenTheirDetails() {
        // Places an order that passes through three states and ends delivered, and returns its
        // order number.
        val delivered = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED")
        // A second order is left in preparation; the listing shows it under prescription
        // RX-001002.
        val preparing = Orders.placeAnother(backend, "PREPARING")
        val app = Session.home(backend)
        app.run("tap:navigation_home")
        // Neither order appears on the first tab, which is loaded with appStatus 1.
        assertFalse(app.launcher.texts().any { "DWK-" in it })
        assertEquals("1", backend.lastRequest("dashboard/get-orders-list").query["appStatus"])

        // Tab 2 lists the delivered order with its status label and prescription number, and tab 1
        // lists the one being prepared.
        app.tab(2)
        assertTrue(app.launcher.texts().let { t -> "Delivered" in t && t.any { delivered in it } && t.any { "RX-001001" in it } })
        app.tab(1)
        assertTrue(app.launcher.texts().let { t -> "Being prepared" in t && t.any { preparing in it } && t.any { "RX-001002" in it } })
        app.tapRow(preparing)
        // The detail screen is the nav host's primary navigation fragment.
        val detail = (app.launcher.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as MitaBexFragment
        // The tapped row passes the preparing order's id, 5002, in the detail screen's navigation
        // arguments.
        assertEquals("5002", detail.args!!.id)
    }

    @Test
    fun aPrescriptionsOrderHistoryListsItsOrders() {
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERY_FAILED")
        val app = Session.home(backend)
        // Opens the history by destination id with a PRESCRIPTION_ID argument, skipping the
        // screens that lead to it.
        app.open(R.id.orderHistoryFragment, bundleOf("PRESCRIPTION_ID" to "RX-001001"))
        assertTrue(app.launcher.texts().let { t -> "Delivery failed" in t && t.any { number in it } })
        // The history list is loaded by prescription number in the request body, not by the status
        // query the tab uses.
        assertEquals("RX-001001", backend.lastRequest("dashboard/get-orders-list").json()["prescriptionNumber"].asString)
        app.tapRow(number)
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
