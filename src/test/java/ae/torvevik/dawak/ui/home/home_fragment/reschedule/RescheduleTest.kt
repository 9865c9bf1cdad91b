package ae.torvevik.dawak.ui.home.home_fragment.reschedule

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
import start.Orders.toast
import start.Session
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** O5: a failed delivery rescheduled with the date and time-slot sheet; a refused one stays put. */
@RunWith(RobolectricTestRunner::class)
class RescheduleTest {

    private val tomorrow = LocalDate.now().plusDays(1)

    private fun pickSlot(number: String) = Session.home(backend).apply {
        open(R.id.rescheduleFragment, bundleOf("PRESCRIPTION_ID" to Orders.PRESCRIPTION, "TASK_ID" to 5001))
        assertTrue(launcher.texts().any { number in it })
        run("tap:firstSlotLayout;tap:${tomorrow.format(DateTimeFormatter.ofPattern("d MMM,yyyy", Locale.ENGLISH))};tap:Confirm")
        run("tap:secondSlotLayout;tap:03:00 PM - 06:00 PM;tap:Confirm")
        assertTrue(launcher.texts().containsAll(listOf(tomorrow.toString(), "03:00 PM - 06:00 PM")))
        run("tap:actionButton")
    }

    @Test
    fun aFailedDeliveryIsRescheduled() {
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERY_FAILED")
        val app = pickSlot(number)
        val request = backend.lastRequest("dashboard/reschedule-on-delivery-failed").json()
        assertEquals(tomorrow.toString(), request["deliveryDate"].asString)
        assertEquals("15:00:00", request["deliveryTime"].asString)
        assertEquals("ORDER_PLACED", backend.order(number)["status"])
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().any { it.endsWith(number) })
    }

    @Test
    fun aRefusedRescheduleStaysOnTheScreenWithTheReason() {
        Orders.place(backend, "PREPARING").let { pickSlot(it) }.apply {
            assertEquals(listOf("Fragment: RescheduleFragment"), launcher.shown())
            assertEquals("Only a failed delivery can be rescheduled", toast())
        }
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
