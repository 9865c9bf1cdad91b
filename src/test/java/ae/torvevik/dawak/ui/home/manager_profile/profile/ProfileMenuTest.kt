package ae.torvevik.dawak.ui.home.manager_profile.profile

import ae.torvevik.dawak.ui.auth.AuthActivity
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Session

/** P1 the profile menu, where its entries lead and the e-mail verification; P6 logout from the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {

    @Test
    fun eachEntryOpensItsScreenAndTheEmailGetsVerified() {
        val app = profile()
        assertTrue(app.launcher.texts().containsAll(listOf("Amal Saeed", "amal@example.ae", "971501234567", "English")))
        val screens = listOf("Addresses" to "ManageAddressFragment", "Family members" to "ManagePatient",
            "Settings" to "SettingsFragment", "Tutorials" to "ProfileTutorialFragment", "FAQs" to "Faqs")
        for ((entry, screen) in screens) {
            app.run("tap:$entry")
            assertEquals(listOf("Fragment: $screen"), app.launcher.shown())
            app.run("back")
        }
        val verify = LabelTranslator.translateOn("home_screen_verify_button", ScreenSource.Home)
        app.run("tap:$verify")
        assertEquals(listOf("Fragment: OtpFragment"), app.launcher.shown())
        assertEquals("amal@example.ae", backend.lastRequest("auth/create-otp").json()["userName"].asString)
        app.run("otp:otpInput;tap:verifyButton")
        assertTrue(app.launcher.shown().contains("Dialog: PhoneAndEmailSuccessBottomSheet"))
        app.run("tap:iconView")
        // The stored user is marked verified in Room before the OTP screen closes; settle can end
        // first when that write waits without a busy thread, so the test lets the app run on (on a
        // loaded machine the write can take a few seconds of real time).
        repeat(40) { if ("Fragment: Profile" !in app.launcher.shown()) { Thread.sleep(100); app.launcher.settle() } }
        assertEquals(listOf("Fragment: Profile"), app.launcher.shown())
        assertTrue("the not-verified notice is gone", app.launcher.texts().none { it.contains(verify) })
    }

    @Test
    fun logoutAsksThenSignsOut() {
        val app = profile()
        app.run("tap:Log out;tap:No")
        assertEquals(listOf("Fragment: Profile"), app.launcher.shown())
        app.run("tap:Log out;tap:Yes")
        assertTrue(app.launcher.activity is AuthActivity)
        assertEquals(listOf("Fragment: SignInFragment"), app.launcher.shown())
        assertEquals(1, backend.requests("auth/logout/{userId}").size)
    }

    /** Home, past the address sheet it may show, then the profile card. */
    private fun profile() = Session.home(backend).apply {
        if (launcher.shown().any { it.startsWith("Dialog:") }) run("back")
        run("tap:cardContainer")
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
