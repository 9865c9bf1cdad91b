/*
 * Puts an order through to DELIVERY_FAILED, opens its reschedule screen from the active orders,
 * and picks tomorrow with the 3 PM slot through pickSlot. The tests then submit it once as
 * accepted and once after the order was cancelled on the backend. tomorrow is computed once per
 * test instance, so the picked date, the shown date and the sent date all come from one value.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Orders
import start.Orders.toast
import start.Session
import start.Steps
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** O5: a failed delivery's card reschedules it with the date and time-slot sheet; a refused one stays put. */
@RunWith(RobolectricTestRunner::class)
class RescheduleTest {

    /**
     * LocalDate.toString gives ISO year-month-day, which is the form both the screen and the
     * request are compared against.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    /** A failed delivery, opened from its card among the active orders, with tomorrow's 3 PM slot picked. */
    private fun pickSlot(): Pair<String, Steps> {
        // The statuses are applied in order and end on DELIVERY_FAILED, the state whose card
        // offers Reschedule delivery.
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERY_FAILED")
        return number to Session.home(backend).apply {
            run("tap:Active orders;tap:Reschedule delivery")
            assertTrue(launcher.texts().any { number in it })
            // The calendar label is English "d MMM,yyyy" with no space after the comma. The slot
            // sheet then offers the 03:00 PM - 06:00 PM row.
            run("tap:firstSlotLayout;tap:${tomorrow.format(DateTimeFormatter.ofPattern("d MMM,yyyy", Locale.ENGLISH))};tap:Confirm")
            run("tap:secondSlotLayout;tap:03:00 PM - 06:00 PM;tap:Confirm")
            // The screen shows the picked date in ISO form, not in the calendar's label form.
            assertTrue(launcher.texts().containsAll(listOf(tomorrow.toString(), "03:00 PM - 06:00 PM")))
        }
    }

    @Test
    fun aFailedDeliveryIsRescheduled() {
        val (number, app) = pickSlot()
        app.run("tap:actionButton")
        val request = backend.lastRequest("dashboard/reschedule-on-delivery-failed").json()
        assertEquals(tomorrow.toString(), request["deliveryDate"].asString)
        // The slot is sent as its start time in 24-hour form, so 03:00 PM becomes 15:00:00.
        assertEquals("15:00:00", request["deliveryTime"].asString)
        // An accepted reschedule puts the order back to ORDER_PLACED.
        assertEquals("ORDER_PLACED", backend.order(number)["status"])
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().any { it.endsWith(number) })
    }

    @Test
    fun aRefusedRescheduleStaysOnTheScreenWithTheReason() {
        val (number, app) = pickSlot()
        // The pharmacy cancels the order while the patient picks the slot.
        backend.advanceOrder(number, "CANCELLED")
        app.run("tap:actionButton")
        assertEquals(listOf("Fragment: RescheduleFragment"), app.launcher.shown())
        assertEquals("Only a failed delivery can be rescheduled", app.toast())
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
