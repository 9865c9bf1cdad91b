package ae.torvevik.dawak.ui.home.patient.prescription

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps

/** The prescriptions tab (M3): pending prescriptions of the family, each opening its detail. */
@RunWith(RobolectricTestRunner::class)
class AllPrescriptionTest {

    @Test
    fun thePendingTabListsThePrescriptionsAndOpensOne() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill")
        assertEquals("1", backend.lastRequest("patient/get-patient-order-list/{id}").path.substringAfterLast('/'))
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().map { it.trim() }.containsAll(listOf("Omar Haddad", "Pending", "Prescription No RX-001001")))
        app.run("tap:Prescription No RX-001001")
        assertTrue(app.launcher.shown().toString(), "Fragment: MitaBexFragment" in app.launcher.shown())
        assertTrue(app.launcher.texts().containsAll(listOf("Amlodipine 5 mg tablets", "Atorvastatin 20 mg tablets", "Place order")))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
