/*
 * Tests signing in with phone and password against BackendStandIn. A verified account with an
 * address reaches HomeActivity, and back from there closes the app. An unverified one is checked
 * step by step: empty password, wrong password, then the right password leading to the OTP screen.
 * Each test starts through signIn(), which passes the language and tutorial screens.
 */
package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.ui.auth.fragments.otp.OtpFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Steps

/** A3: sign in with phone and password from the app's start; home then stands alone in the task. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signedInWithPhoneAndPasswordLandsOnHome() {
        // Verified account; the next line adds an address for it before sign-in.
        backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
        backend.addAddress("amal@example.ae", "Villa 12 Street 4", 2, 1)
        val app = signIn()
        app.run("type:emailInput=+971501234567;type:passwordInput=Secret#123;tap:Sign in")
        assertTrue(app.launcher.activity is HomeActivity)
        // The user name is sent with its leading plus, as typed.
        assertEquals("+971501234567", backend.lastRequest("auth/login").json()["userName"].asString)
        // Home replaced the sign-in screens: back on the dashboard leaves the app.
        app.run("back")
        // closed means back left the app rather than returning to sign-in.
        assertTrue(app.launcher.closed)
    }

    @Test
    fun emptyPasswordWrongPasswordAndUnverifiedPhone() {
        // The final false makes this account's phone unverified.
        backend.createAccount("Omar", "Haddad", "omar@example.ae", "971501110001", "Secret#123", false)
        val app = signIn()
        app.run("type:emailInput=+971501110001;tap:Sign in")
        // With no password typed, the tap sends no login request.
        assertTrue(backend.requests("auth/login").isEmpty())

        app.run("type:passwordInput=Wrong#1234;tap:Sign in")
        // A wrong password keeps sign-in on screen with a toast.
        assertEquals("The phone number or password is not correct", app.launcher.lastToast())
        assertTrue(app.launcher.shown().contains("Fragment: SignInFragment"))

        app.run("type:passwordInput=Secret#123;tap:Sign in")
        // The right password on an unverified phone opens only the OTP screen.
        assertEquals(listOf("Fragment: ${OtpFragment::class.java.simpleName}"), app.launcher.shown())
        // The text holds a left-to-right mark before the number and a trailing space; contains()
        // compares whole strings, so both must match.
        assertTrue(app.launcher.texts().contains("We sent a code to \u200E971501110001 "))
    }

    /**
     * Launches the app and taps past language and tutorial, leaving it on sign-in.
     */
    private fun signIn() = Steps(AppLauncher().launch()).apply { run("tap:English;tap:Skip") }

    companion object {
        /**
         * One backend serves both tests of the class.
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
