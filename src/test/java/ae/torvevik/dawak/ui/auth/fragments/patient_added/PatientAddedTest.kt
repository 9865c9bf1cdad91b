/*
 * Checks where the patient-added screen leads and that the same patient cannot be added twice. The
 * FamilySteps route adds Omar, passes the OTP, and confirms; then the screen's two actions are
 * followed in turn. Adding Omar again from home's family list must be refused.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_added

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FamilySteps.ADD_OMAR
import start.FamilySteps.VERIFY
import start.FamilySteps.TO_FAMILY
import start.Session

/**
 * PT5: the patient-added screen leads on to adding another patient or home; a patient already on
 * the family list is refused when added again.
 */
@RunWith(RobolectricTestRunner::class)
class PatientAddedTest {

    @Test
    fun addedPatientLeadsToAnotherOrHomeAndIsNotAddedTwice() {
        val app = Session.home(backend)
        // The full route adds and verifies Omar, and continue confirms his record.
        app.run("$TO_FAMILY;$ADD_OMAR;$VERIFY;tap:continueButton")
        assertEquals(listOf("Fragment: PatientAdded"), app.launcher.shown())

        // randomUuid opens a new add-patient form.
        app.run("tap:randomUuid")
        assertEquals(listOf("Fragment: AddPatient"), app.launcher.shown())
        // back returns to the added screen, and tenantCode goes to home.
        app.run("back;tap:tenantCode")
        assertTrue(app.launcher.activity is HomeActivity)
        assertEquals(listOf("Fragment: HomeFragment"), app.launcher.shown())

        // Adding Omar again from home is refused with a toast.
        app.run("tap:Family members;$ADD_OMAR")
        assertEquals("Omar Haddad is already on your family list", app.launcher.lastToast())
        // Only one verify request exists, from the first addition, so the second never reached
        // verification.
        assertEquals(1, backend.requests("patient/verify-patient-otp").size)
    }

    companion object {
        /**
         * Shared backend for the class.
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
