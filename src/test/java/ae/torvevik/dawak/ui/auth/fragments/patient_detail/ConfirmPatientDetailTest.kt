/*
 * Checks the confirmation screen shown after a patient's OTP. The record shown must match what the
 * backend holds for patient 101, fetched by id in the path, and continue must add the patient.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_detail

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

/** PT4: after the OTP the patient's record is shown for confirmation; continue adds the patient. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPatientDetailTest {

    @Test
    fun verifiedPatientsRecordIsConfirmed() {
        val app = Session.home(backend)
        app.run("$TO_FAMILY;$ADD_OMAR;$VERIFY")
        assertEquals(listOf("Fragment: ConfirmPatientDetail"), app.launcher.shown())
        // The Emirates ID shows without dashes, beside the record number and birth date.
        assertTrue(app.launcher.texts().containsAll(listOf("784198012345671", "MRN-100001", "1980-03-14")))
        // Requests are keyed by the route template; path holds the full URL path with the id
        // filled in.
        assertEquals("/patient/api/patient/get-patient-detail/101", backend.lastRequest("patient/get-patient-detail/{id}").path)

        // Continue confirms and moves on to PatientAdded.
        app.run("tap:continueButton")
        assertEquals(listOf("Fragment: PatientAdded"), app.launcher.shown())
    }

    companion object {
        /**
         * One backend serves this class.
         */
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
