/*
 * Uploads a prescription with the same taps as the upload tests to reach the success screen, then
 * taps Go to home. The activity kept from before the tap lets the test require a new HomeActivity
 * instance, shown on HomeFragment alone.
 */
package ae.torvevik.dawak.ui.messages

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps
import java.io.File

/** PAY4: a result screen's "Go to home" button opens home afresh, on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class SuccessMessageTest {

    @Test
    fun goToHomeOnAResultScreenOpensTheDashboard() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        Session.addAddress()
        val pdf = File.createTempFile("prescription", ".pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val app = Steps(AppLauncher().launch())
        app.run("tap:navigation_my_address;tap:Patient;tap:Omar Haddad;tap:Add prescription;tap:hintView;pick:$pdf;tap:Submit")
        // The success fragment must be the only fragment shown after submit.
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        // Only the start of the message is matched, up to the EXT- prefix of the upload's number.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().any { it.startsWith("Your prescription #EXT-") })
        val before = app.launcher.activity
        app.run("tap:Go to home")
        assertTrue(app.launcher.activity is HomeActivity)
        // assertNotSame checks identity, so returning to the activity that was already open would
        // fail here.
        assertNotSame(before, app.launcher.activity)
        assertEquals(listOf("Fragment: HomeFragment"), app.launcher.shown())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
