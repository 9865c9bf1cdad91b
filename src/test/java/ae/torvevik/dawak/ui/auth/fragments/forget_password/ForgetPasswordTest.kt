/*
 * Tests the forgotten-password flow against BackendStandIn: request a code by phone, pass the OTP,
 * choose a new password while five rules update as it is typed, and sign in with it. The rules are
 * read straight from the ResetPasswordFragment's view model, found under the activity's first
 * fragment, and compared with two constants for a passed and a failed rule. The second test covers
 * an empty field and a number with no account. Both refusals show as toasts.
 */
package ae.torvevik.dawak.ui.auth.fragments.forget_password

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.fragment.app.FragmentActivity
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

/** A11: forgot password, its OTP, the new password with the live rules, the updated sheet, sign-in with it. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    @Test
    fun passwordResetThroughTheOtpAndSignedInWithIt() {
        // The account whose password the flow replaces; the old one is never used again.
        backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
        val app = Steps(AppLauncher().launch())
        app.run("tap:English;tap:Skip;tap:Forgot password?;type:emailInput=+971501234567;tap:Send code;otp:otpInput;tap:Verify")
        assertTrue(app.launcher.texts().contains("Choose a new password"))

        app.run("type:passwordInput=sunrise")
        // The reset fragment sits in the child fragment manager of the activity's first fragment;
        // single() throws if there is none or more than one.
        val rules = (app.launcher.activity as FragmentActivity).supportFragmentManager.fragments[0].childFragmentManager
            .fragments.filterIsInstance<ResetPasswordFragment>().single().getViewModel()
        // "sunrise" is lower case only, seven letters, no digit or symbol, so of the five rules
        // only the second passes.
        assertEquals(listOf(FAILED, PASSED, FAILED, FAILED, FAILED),
            listOf(rules.firstIconRes, rules.secondIconRes, rules.thirdIconRes, rules.fourthIconRes, rules.fifthIconRes).map { it.value })
        // Confirmation differs in its last digit, so the form refuses before any reset request.
        app.run("type:passwordInput=Sunrise#42;type:confirmPasswordInput=Sunrise#43;tap:Reset password")
        assertEquals("Both the password fields must match", app.launcher.lastToast())
        assertTrue(backend.requests("auth/reset-password").isEmpty())

        // With matching fields the reset goes through and the updated message shows.
        app.run("type:confirmPasswordInput=Sunrise#42;tap:Reset password")
        assertTrue(app.launcher.texts().contains("Your password has been updated."))
        // Recreating the activity checks that the updated sheet is restored and not lost.
        app.launcher.recreate()
        assertTrue(app.launcher.shown().toString(), "Dialog: PasswordUpdatedBottomSheet" in app.launcher.shown())
        // The new password signs in and lands on home.
        app.run("tap:Sign in;type:emailInput=+971501234567;type:passwordInput=Sunrise#42;tap:Sign in")
        assertTrue(app.launcher.activity is HomeActivity)
    }

    @Test
    fun emptyAndUnknownNumbersRefused() {
        val app = Steps(AppLauncher().launch())
        // An empty field is refused locally with a toast.
        app.run("tap:English;tap:Skip;tap:Forgot password?;type:emailInput=;tap:Send code")
        assertEquals("Please enter your mobile number or e-mail", app.launcher.lastToast())
        app.run("type:emailInput=+971509999999;tap:Send code")
        // A well-formed number with no account is refused with the number echoed in the toast.
        assertEquals("No account was found for +971509999999", app.launcher.lastToast())
        assertTrue(app.launcher.shown().contains("Fragment: OtpFragment"))
    }

    companion object {
        /**
         * Compared with the values of the five icon fields; PASSED for a rule met, FAILED for one
         * not met.
         */
        private const val PASSED = 2131231524
        private const val FAILED = 2131231399
        /**
         * Shared by both tests; started once before them and stopped after.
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
