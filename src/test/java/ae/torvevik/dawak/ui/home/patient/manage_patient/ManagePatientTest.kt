/*
 * Adds and verifies a family member, then opens the family list from the profile and checks his
 * entry, his detail screen, and removal behind a confirmation dialog. primaryButton cancels the
 * dialog and sends no request. secondaryButton, pressed after a recreate, removes the patient by
 * id 101 and drops him from the list.
 */
package ae.torvevik.dawak.ui.home.patient.manage_patient

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FamilySteps.ADD_OMAR
import start.FamilySteps.TO_FAMILY
import start.FamilySteps.VERIFY
import start.Session

/** PT6: the family list shows the added patient, opens him, and removes him after the dialog. */
@RunWith(RobolectricTestRunner::class)
class ManagePatientTest {

    @Test
    fun familyMemberIsListedOpenedAndRemoved() {
        val app = Session.home(backend)
        // After verification, continueButton and tenantCode lead on to the screen that holds
        // Family members.
        app.run("$TO_FAMILY;$ADD_OMAR;$VERIFY;tap:continueButton;tap:tenantCode;tap:Family members")
        assertEquals(listOf("Fragment: ManagePatient"), app.launcher.shown())
        assertTrue("Omar Haddad" in app.launcher.texts())

        app.run("tap:Omar Haddad")
        // Only the start of the shown entry is checked.
        assertTrue(app.launcher.shown().single().startsWith("Fragment: PatientPersonalInfo"))
        app.run("back")

        // detailView opens the remove dialog, and primaryButton leaves it without removing anyone.
        app.run("tap:detailView;tap:primaryButton")
        assertEquals(listOf("Fragment: ManagePatient"), app.launcher.shown())
        assertTrue(backend.requests("patient/remove-patient/{id}").isEmpty())

        app.run("tap:detailView")
        // The dialog must survive the activity being recreated and still act on its button.
        app.launcher.recreate()
        app.run("tap:secondaryButton")
        assertEquals("/patient/api/patient/remove-patient/101", backend.lastRequest("patient/remove-patient/{id}").path)
        assertFalse("Omar Haddad" in app.launcher.texts())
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
