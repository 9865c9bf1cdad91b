/*
 * Tests the sign-in OTP for an unverified phone. The real code is read from the backend, a
 * different code is typed and refused, and resend is tried before and after the countdown by
 * moving the main looper's clock. The correct code then shows the success sheet and leads home.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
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
import start.AppLauncher
import start.Steps
import java.time.Duration

/** A10: the sign-in OTP of an unverified phone; a wrong code is refused, resend waits for the countdown. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    @Test
    fun wrongCodeRefusedResendAfterCountdownThenHome() {
        backend.createAccount("Omar", "Haddad", "omar@example.ae", "971501110001", "Secret#123", false)
        val app = Steps(AppLauncher().launch())
        app.run("tap:English;tap:Skip;type:emailInput=+971501110001;type:passwordInput=Secret#123;tap:Sign in")
        // The code the backend issued for this number at sign-in.
        val first = backend.lastOtp("971501110001")
        // A code sure to differ from the real one: if the real one is 0000 it types 1111,
        // otherwise 0000.
        app.run("type:otpInput=${if (first == "0000") "1111" else "0000"};tap:Verify")
        assertEquals("The OTP is not correct", app.launcher.lastToast())

        app.run("tap:Resend code")
        // Still 1, the code from sign-in, because a resend during the countdown sends nothing.
        assertEquals(1, backend.requests("auth/create-otp").size)
        // Moves the main looper's clock 120 seconds ahead so the countdown ends without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        app.run("tap:Resend code")
        // After the countdown the resend does reach the server.
        assertEquals(2, backend.requests("auth/create-otp").size)

        // The OTP step enters the current code.
        app.run("otp:otpInput;tap:Verify")
        assertTrue(app.launcher.shown().contains("Dialog: PhoneAndEmailSuccessBottomSheet"))
        app.run("tap:iconView")
        assertTrue(app.launcher.activity is HomeActivity)
        // The verify request carries the number without a plus, as the account was created.
        assertEquals("971501110001", backend.lastRequest("auth/verify-otp").json()["userName"].asString)
    }

    companion object {
        /**
         * Shared by the class; started once and stopped at the end.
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
