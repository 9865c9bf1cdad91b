/*
 * Drives adding a family member from a signed-in home and checks both what the screen shows and
 * what reached the backend. The first test follows the shared FamilySteps route for Omar and reads
 * back the create-patient request it caused. The second feeds bad relation and Emirates ID input
 * and compares request counts to show none was sent. Both tests use one backend started once for
 * the class.
 */
package ae.torvevik.dawak.ui.auth.fragments.add_patient

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.FamilySteps.ADD_OMAR
import start.FamilySteps.OMAR_EID
import start.FamilySteps.TO_FAMILY
import start.Session

/** PT1: a family member is added by relation and Seha Emirates ID from the family list. */
@RunWith(RobolectricTestRunner::class)
class AddPatientTest {

    @Test
    fun sonIsAddedByHisSehaEmiratesId() {
        // Session.home hands back an app already on home against this backend.
        val app = Session.home(backend)
        app.run("$TO_FAMILY;$ADD_OMAR")
        // A successful add moves on to the phone OTP screen alone, whose text ends with the
        // patient's number.
        assertEquals(listOf("Fragment: PhoneOtpFragment"), app.launcher.shown())
        assertTrue(app.launcher.texts().any { it.endsWith("971501110001") })
        // The body of the last create-patient request carries the typed EID and relation id 3, the
        // relation ADD_OMAR picks.
        val sent = backend.lastRequest("patient/v2/create-patient").json()
        assertEquals(OMAR_EID, sent["EID"].asString)
        assertEquals(3, sent["patientRelationId"].asInt)
    }

    @Test
    fun relationAndEmiratesIdAreCheckedBeforeTheServerIsAsked() {
        val app = Session.home(backend)
        // The count is taken before any step, so requests left by the other test on the shared
        // backend do not disturb the comparison.
        val asked = backend.requests("patient/v2/create-patient").size
        // First attempt: an Emirates ID but no relation chosen yet.
        app.run("$TO_FAMILY;tap:addPatientButton;type:phoneInput=$OMAR_EID;tap:birthDateButton")
        // Second attempt: relation Son chosen but only a partial ID, "784-1980".
        app.run("tap:emiratesIdLabel;tap:Son;type:phoneInput=784-1980;tap:birthDateButton")
        // Third attempt: the ID field emptied.
        app.run("type:phoneInput=;tap:birthDateButton")
        // None of the three attempts reached the server, and the form stays open.
        assertEquals(asked, backend.requests("patient/v2/create-patient").size)
        assertEquals(listOf("Fragment: AddPatient"), app.launcher.shown())

        // A well-formed ID that the server has no record for is refused with a toast, still on
        // AddPatient.
        app.run("type:phoneInput=784-1999-7654321-0;tap:birthDateButton")
        assertEquals("No health record was found for this Emirates ID. Please enter the patient's details",
            app.launcher.lastToast())
        assertEquals(listOf("Fragment: AddPatient"), app.launcher.shown())
    }

    companion object {
        /**
         * One instance serves every test in the class, so whatever one test puts into it is on the
         * same backend the next test sees.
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
