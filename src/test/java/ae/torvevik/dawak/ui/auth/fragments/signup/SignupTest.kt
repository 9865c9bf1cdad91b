/*
 * Tests sign-up and what follows it against BackendStandIn. signUp() launches the app, reaches the
 * form, and fills all four fields; each test then runs its own steps. A new account goes through
 * the OTP and setting a password to the completed screen, from which home and add-patient are
 * reachable. The third test checks the form's rules in order, each fixed before the next is tried,
 * and then an account that already exists.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatient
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

/** A9 sign up, its OTP and password, and A12 the sign-up completed screen's next screens. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {

    @Test
    fun signedUpVerifiedAndPasswordSetThenHome() {
        val app = signUp("Sara", "Mansour", "sara@example.ae", "+971501110003")
        // The OTP step fills the code and verification shows the success sheet.
        app.run("tap:Register;otp:otpInput;tap:Verify")
        assertTrue(app.launcher.shown().contains("Dialog: PhoneAndEmailSuccessBottomSheet"))
        // iconView closes the sheet and the password is set twice to match.
        app.run("tap:iconView;type:passwordInput=Sunrise#42;type:confirmPasswordInput=Sunrise#42;tap:Set password")
        // The completed screen offers adding a patient or going home.
        assertTrue(app.launcher.texts().containsAll(listOf("Welcome to Dawak", "Add patient", "Go to home")))
        // The sign-up request keeps the e-mail; the set-password request carries the new password.
        val signUp = backend.lastRequest("auth/sign-up").json()
        assertEquals("sara@example.ae", signUp["email"].asString)
        assertEquals("Sunrise#42", backend.lastRequest("auth/set-password").json()["newPassword"].asString)
        // Going home switches to HomeActivity.
        app.run("tap:Go to home")
        assertTrue(app.launcher.activity is HomeActivity)
    }

    @Test
    fun addPatientFollowsSignUpCompleted() {
        // A different e-mail and phone from the first test, so this sign-up does not collide with
        // it on the shared backend.
        val app = signUp("Lina", "Haddad", "lina@example.ae", "+971501110004")
        app.run("tap:Register;otp:otpInput;tap:Verify;tap:iconView;type:passwordInput=Sunrise#42;type:confirmPasswordInput=Sunrise#42;tap:Set password;tap:Add patient")
        // Add patient opens AddPatient alone.
        assertEquals(listOf("Fragment: ${AddPatient::class.java.simpleName}"), app.launcher.shown())
    }

    @Test
    fun fieldChecksAndAnAccountThatExists() {
        // The same account is created first, so the final valid attempt meets one that exists.
        backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
        // First name left empty.
        val app = signUp("", "Saeed", "amal@example.ae", "+971501234567")
        app.run("tap:Register")
        // Refused first for the missing first name.
        assertEquals("Please enter your first name", app.launcher.lastToast())
        // An address without a dot after the @ is not accepted as a valid e-mail.
        app.run("type:firstNameInput=Amal;type:emailInput=amal@example;tap:Register")
        assertEquals("Please enter a valid e-mail", app.launcher.lastToast())
        // Local checks failed, so no sign-up request has been made.
        assertTrue(backend.requests("auth/sign-up").isEmpty())
        // Two words in the first name fail the one-word rule.
        app.run("type:firstNameInput=Amal Noor;type:emailInput=amal@example.ae;tap:Register")
        assertEquals("The first name must be one word", app.launcher.lastToast())
        assertTrue(backend.requests("auth/sign-up").isEmpty())
        // All checks pass; the server finds the account and the sheet opens.
        app.run("type:firstNameInput=Amal;tap:Register")
        assertTrue(app.launcher.shown().contains("Dialog: UserAlreadyExistBottomSheet"))
        assertTrue(app.launcher.texts().contains("Account already exists"))
        // The sheet must survive recreating the activity.
        app.launcher.recreate()
        assertTrue(app.launcher.shown().toString(), app.launcher.shown().contains("Dialog: UserAlreadyExistBottomSheet"))
        // Sign in from the sheet opens only SignInFragment.
        app.run("tap:Sign in")
        assertEquals(listOf("Fragment: SignInFragment"), app.launcher.shown())
    }

    /**
     * The first name may be empty, which the third test relies on.
     */
    private fun signUp(first: String, last: String, email: String, phone: String) = Steps(AppLauncher().launch()).apply {
        run("tap:English;tap:Skip;tap:Don't have an account? Register")
        run("type:firstNameInput=$first;type:lastNameInput=$last;type:emailInput=$email;type:phoneInput=$phone")
    }

    companion object {
        /**
         * One backend serves all three tests.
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
