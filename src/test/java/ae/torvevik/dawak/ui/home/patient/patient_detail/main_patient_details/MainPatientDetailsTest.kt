/*
 * Adds and verifies a family member, then opens him from the family list and checks that his
 * personal information tab shows each field the backend holds for him. The details come from a
 * get-patient-detail request whose path ends with his id, 101.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FamilySteps.ADD_OMAR
import start.FamilySteps.TO_FAMILY
import start.FamilySteps.VERIFY
import start.Session

/** PT7: a family member's details open on their personal information tab. */
@RunWith(RobolectricTestRunner::class)
class MainPatientDetailsTest {

    @Test
    fun patientsPersonalInformationIsShown() {
        val app = Session.home(backend)
        app.run("$TO_FAMILY;$ADD_OMAR;$VERIFY;tap:continueButton;tap:tenantCode;tap:Family members;tap:Omar Haddad")
        // The birth date is shown as year-month-day, and the phone number without a plus sign.
        assertTrue(app.launcher.texts().containsAll(listOf(
            "Omar Haddad", "784198012345671", "1980-03-14", "971501110001", "United Arab Emirates", "Male", "Married", "Arabic")))
        assertEquals("/patient/api/patient/get-patient-detail/101", backend.lastRequest("patient/get-patient-detail/{id}").path)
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
