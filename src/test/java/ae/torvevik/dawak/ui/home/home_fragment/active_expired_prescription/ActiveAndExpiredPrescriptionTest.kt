/*
 * Checks that every card in the prescriptions list opened from the dashboard carries the actions
 * of its own prescription. It uses one prescription already ordered and one not yet ordered. The
 * class runs on a 1400dp-high screen configuration, and the list request's isDelivered flag is
 * checked too.
 */
package ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppLauncher
import start.Session
import start.Steps

/** Active and expired prescriptions (M1), opened from the dashboard's prescriptions counter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class ActiveAndExpiredPrescriptionTest {

    @Test
    fun theActiveTabListsEachPrescriptionWithItsOwnButtons() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        backend.issuePrescription("784198012345671", "Dr. Sami", "Clinic", "MET500:60")
        // The registry prescription RX-001001 is already ordered; RX-001002 can be ordered.
        Session.placeOrder("RX-001001", Session.addAddress())
        val app = Steps(AppLauncher().launch())
        app.run("tap:Prescriptions")
        val texts = app.launcher.texts()
        assertTrue(texts.toString(), "Fragment: MitaBexFragment" in app.launcher.shown())
        // Each card shows the buttons of its own prescription, not those of the first card.
        val second = texts.indexOf("Prescription No RX-001001")
        // The orderable card must come first. Its index has to fall in 0 until the split, and a
        // missing heading (-1) also fails here.
        assertTrue(texts.toString(), texts.indexOf("Prescription No RX-001002") in 0 until second)
        val buttons = listOf("Place order", "Reject", "View orders")
        // Filtering to the three button labels keeps their screen order. The first card must offer
        // Place order and Reject, and the already ordered card only View orders.
        assertEquals(listOf("Place order", "Reject"), texts.subList(0, second).filter { it in buttons })
        assertEquals(listOf("View orders"), texts.drop(second).filter { it in buttons })
        // The list must be loaded as undelivered prescriptions, with isDelivered sent as false.
        assertEquals(false, backend.lastRequest("dashboard/get-prescriptions").json().get("isDelivered").asBoolean)
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
