/*
 * Checks fingerprint sign-in from the credentials the app keeps. The first test registers an
 * account, sets its password, turns biometric sign-in on in settings, logs out, and answers the
 * prompt; the login request it causes must carry the kept phone and password. The second test
 * prepares the app's secure storage through the app component before launch, then expects the
 * message asking for one sign-in first. One backend serves both tests.
 */
package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import di.AppComponent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppLauncher
import start.Steps

/**
 * A4: biometric sign-in with the kept credentials. Setting the password after sign-up (its "Enable
 * biometric login" checked) signs in and keeps the credentials, biometric sign-in is switched on in
 * settings; after logging out the fingerprint button's prompt takes the phone's enrolled finger.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Test
    fun fingerprintPromptSuccessSignsInWithTheKeptCredentials() {
        val app = Steps(AppLauncher().launch())
        // Registration fields; the phone is what the kept credentials must later hold.
        app.run("tap:English;tap:Skip;tap:Don't have an account? Register;type:firstNameInput=Sara;type:lastNameInput=Mansour")
        app.run("type:emailInput=sara@example.ae;type:phoneInput=+971501110003;tap:Register;otp:otpInput;tap:Verify;tap:iconView")
        // Setting the password signs in and keeps the credentials; back leaves the sign-up
        // completed screen.
        app.run("type:passwordInput=Sunrise#42;type:confirmPasswordInput=Sunrise#42;tap:Set password;tap:Go to home;back")
        // The taps go through settings and the log-out confirmation, ending back in AuthActivity,
        // as checked next.
        app.run("tap:imageSecond;tap:mboundView14;back;tap:imageFirst;tap:yesButton;tap:logoView")
        assertTrue(app.launcher.activity is AuthActivity)
        // Baseline so only the login caused by the fingerprint is counted.
        val logins = backend.requests("auth/login").size
        // "finger" answers the fingerprint prompt with the enrolled finger.
        app.run("finger")

        assertTrue(app.launcher.activity is HomeActivity)
        // Exactly one new login request, and it lands on home.
        assertEquals(logins + 1, backend.requests("auth/login").size)
        assertEquals("+971501110003", backend.lastRequest("auth/login").json()["userName"].asString)
        // The password sent is the one set during sign-up, not typed at sign-in.
        assertEquals("Sunrise#42", backend.lastRequest("auth/login").json()["password"].asString)
    }

    /**
     * The call on the next line, made on the secure storage from the app component, runs before
     * the app is launched.
     */
    @Test
    fun withoutKeptCredentialsTheFingerprintAsksForOneSignIn() {
        ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).createSecureStorage().E(true)
        val app = Steps(AppLauncher().launch())
        // With no kept credentials, tapping logoView on sign-in shows a message instead of a
        // prompt.
        app.run("tap:English;tap:Skip;tap:logoView")
        assertTrue(app.launcher.texts().contains("Kindly login at least once to activate fingerprint sign-in."))
    }

    companion object {
        /**
         * One backend for the class, started before the first test.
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
