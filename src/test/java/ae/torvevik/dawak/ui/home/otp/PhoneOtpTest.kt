/*
 * Adds a family member through the FamilySteps command strings and checks the step that verifies
 * the phone. A wrong code shows a toast and leaves the screen in place. Once the countdown has run
 * out, the code can be resent, and the right code moves on to confirming the patient's details.
 * The main looper is idled so the countdown passes without waiting in real time.
 */
package ae.torvevik.dawak.ui.home.otp

import android.os.Looper
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.FamilySteps.ADD_OMAR
import start.FamilySteps.TO_FAMILY
import start.FamilySteps.VERIFY
import start.Session
import java.time.Duration

/** PT3: the new patient's phone is verified with the code sent to it; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class PhoneOtpTest {

    @Test
    fun wrongCodeIsRefusedAndTheResentCodeVerifies() {
        val app = Session.home(backend)
        app.run("$TO_FAMILY;$ADD_OMAR")
        // The stand-in's code is valid for 120 s, and the resend countdown starts from it.
        assertTrue(app.launcher.texts().any { it.startsWith("01:5") })
        app.run("type:pinView=0000;tap:actionButton")
        assertEquals("The OTP is not correct", app.launcher.lastToast())
        assertEquals(listOf("Fragment: PhoneOtpFragment"), app.launcher.shown())

        // 121 s of looper time runs past the 120 s countdown, so Resend code can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        app.run("tap:Resend code")
        // 101 is the added patient's id, and the resend is for that patient.
        assertEquals(101, backend.lastRequest("patient/resend-patient-otp").json()["patientId"].asInt)

        app.run(VERIFY)
        assertEquals(listOf("Fragment: ConfirmPatientDetail"), app.launcher.shown())
        val verified = backend.lastRequest("patient/verify-patient-otp").json()
        // The right code is the one the backend issued last, after the resend.
        assertEquals(backend.lastOtp(), verified["otp"].asString)
        assertEquals(101, verified["patientId"].asInt)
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
