/*
 * Drives the app through script strings given to run, where server: steps seed the backend and
 * tap: steps walk from a signed-in home through the family screen to one member's refill history.
 * Each check reads either the texts and fragments the launcher shows or the last request the
 * backend recorded for a route template.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FamilySteps.TO_FAMILY
import start.Session

/**
 * PT7: a family member's refill-history tab lists their orders with the row's labels; a delivered
 * order opens the completed order's medications.
 */
@RunWith(RobolectricTestRunner::class)
class PatientHistoryRefillsTest {

    @Test
    fun deliveredOrderIsListedAndOpened() {
        val app = Session.home(backend)
        // Semicolons separate the steps of one run string, and each server: step acts on the
        // backend for the account named by Session.EMAIL.
        app.run("server:linkPatient=${Session.EMAIL},784198012345671,1;server:addAddress=${Session.EMAIL},Villa 12 Street 4,2,1")
        // The order is moved straight to DELIVERED, the state whose row later opens the completed
        // order's medication details.
        app.run("server:placeOrder=${Session.EMAIL},RX-001001;server:advanceOrder=DWK-005001,DELIVERED")
        app.run("$TO_FAMILY;tap:Omar Haddad;tap:Refill history")
        assertTrue(app.launcher.texts().containsAll(listOf("Order No DWK-005001)", "Prescription No 5001", "2 Medications")))
        // The listing request carries the patient id in its JSON body, and it is compared as a
        // string.
        assertEquals("101", backend.lastRequest("patient/get-patient-order-list/{id}").json()["patientId"].asString)

        app.run("tap:orderNumberView")
        assertEquals(listOf("Fragment: MedicationDetailsFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().contains("Amlodipine 5 mg tablets"))
        // The path ends in 5001, the same number the row shows as its prescription number, behind
        // the /patient/api prefix of the route template.
        assertEquals("/patient/api/dashboard/get-medicines-detail/5001", backend.lastRequest("dashboard/get-medicines-detail/{orderId}").path)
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
