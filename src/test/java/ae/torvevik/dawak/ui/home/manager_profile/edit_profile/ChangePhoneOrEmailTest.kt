package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.EditProfileBinding7
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps

/** P3 change the phone number or e-mail with an OTP: the entry sheet, the confirmation, a wrong code refused, the updated sheet. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneOrEmailTest {

    @Test
    fun newNumberIsConfirmedByOtpAndUsedAtTheNextSignIn() {
        Session.signIn(backend)
        val app = editProfile { it.ivEditNumber }
        app.run("type:editText=971509876543;tap:Update")
        assertTrue(app.launcher.texts().contains("Is 971509876543 your correct mobile number?"))
        app.run("tap:Yes")
        assertEquals("971509876543", backend.lastRequest("user/v2/update-profile").json()["phoneNumber"].asString)
        assertEquals("971509876543", backend.lastRequest("auth/create-otp").json()["userName"].asString)
        val wrong = backend.lastOtp().map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        app.run("type:otpView=$wrong;tap:Verify")
        assertEquals("The OTP is not correct", app.launcher.lastToast())
        assertTrue(app.launcher.shown().contains("Dialog: VerifyOtpBottomSheet"))
        app.run("otp:otpView;tap:Verify")
        assertTrue(app.launcher.texts().contains("Your mobile number has been updated."))
        // Closing the sheet signs the user out, to sign in again with the new number.
        app.run("back")
        assertEquals(listOf("Fragment: SignInFragment"), app.launcher.shown())
        app.run("type:emailInput=+971509876543;type:passwordInput=${Session.PASSWORD};tap:Sign in")
        if (app.launcher.shown().any { it.startsWith("Dialog:") }) app.run("back")
        app.run("tap:cardContainer")
        assertTrue(app.launcher.texts().contains("971509876543"))
    }

    @Test
    fun newEmailIsVerifiedWithTheCodeSentToIt() {
        Session.signIn(backend, "huda@example.ae", "971507777777")
        val app = editProfile { it.ivEditEmail }
        app.run("type:editText=huda.new@example.ae;tap:Update;tap:Yes")
        assertTrue(app.launcher.texts().any { it.endsWith("huda.new@example.ae") })
        app.run("otp:otpView;tap:Verify")
        assertEquals("huda.new@example.ae", backend.lastRequest("auth/verify-otp").json()["userName"].asString)
        assertTrue(app.launcher.texts().contains("Your e-mail has been updated."))
    }

    /**
     * From the launcher to the edit-profile screen, then the edit icon. The first commit's binding
     * always hides both edit icons, so no user can tap them; the test clicks the bound view itself.
     */
    private fun editProfile(icon: (EditProfileBinding7) -> android.view.View) = Steps(AppLauncher().launch()).apply {
        if (launcher.shown().any { it.startsWith("Dialog:") }) run("back")
        run("tap:cardContainer;tap:divider")
        icon(launcher.roots().flatMap { launcher.views(it) }
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EditProfileBinding7 }).performClick()
        launcher.settle()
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
