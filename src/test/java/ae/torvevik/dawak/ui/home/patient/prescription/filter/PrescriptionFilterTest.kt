/*
 * Opens the prescriptions list, then the filter bottom sheet behind iconRight, and checks both the
 * request body sent after apply and the rows shown afterward. The tests run with a 1400dp-tall
 * screen qualifier. reset clears the one shared BackendStandIn before each test.
 */
package ae.torvevik.dawak.ui.home.patient.prescription.filter

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppLauncher
import start.Session
import start.Steps

/** The filter sheet (M4) of the active prescriptions: a checked prescriber narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class PrescriptionFilterTest {

    @Before
    fun fresh() = backend.reset()

    @Test
    fun aCheckedPrescriberFiltersTheList() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        backend.issuePrescription("784198012345671", "Dr. Sami", "Clinic", "MET500:60")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:Prescriptions")
        assertTrue(app.launcher.texts().contains("Prescription No RX-001001"))
        app.run("tap:iconRight")
        assertTrue(app.launcher.shown().toString(), "Dialog: PrescriptionFilterBottomSheet" in app.launcher.shown())
        assertTrue(app.launcher.texts().containsAll(listOf("Omar Haddad", "Dr. Sami", "Dr. Layla Nasser")))
        app.run("tap:Dr. Sami;tap:apply")
        // The prescriber choice is sent as a prescriberList array in the request body, and only
        // its first entry is checked.
        assertEquals("Dr. Sami", backend.lastRequest("dashboard/get-prescriptions").json().getAsJsonArray("prescriberList")[0].asString)
        val texts = app.launcher.texts()
        // With Dr. Sami checked, RX-001002 must stay and RX-001001 must drop out. The texts are
        // the failure message.
        assertTrue(texts.toString(), "Prescription No RX-001002" in texts && "Prescription No RX-001001" !in texts)
    }

    @Test
    fun eachPatientRowKeepsItsOwnPatientAsTheyAreTicked() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        Session.addPatient(backend, "784201598765432")
        val app = Steps(AppLauncher().launch())
        // Both patient rows are ticked in turn on the same open sheet.
        app.run("back;tap:Prescriptions;tap:iconRight;tap:Omar Haddad;tap:Mariam Haddad")
        // Both names must still show afterward, so neither row may take on the other's patient as
        // it is ticked.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(listOf("Omar Haddad", "Mariam Haddad")))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
