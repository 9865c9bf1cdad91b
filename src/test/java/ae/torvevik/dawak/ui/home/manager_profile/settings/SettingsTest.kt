/*
 * Checks the two switches in Settings against what is stored, the app version shown, and the
 * language choice on the profile screen. Settings is opened from home through imageSecond, and the
 * switches are read through the fragment's binding. Leaving Settings and opening it again shows
 * whether each switch kept its state. Choosing Arabic sends the language to the server, sets
 * LabelTranslator's language and brings up a new HomeActivity.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.fragment.app.FragmentActivity
import app.ui2.LabelTranslator
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Session
import start.Steps

/** P4 settings: notification and biometric switches stored, version shown; the language switch. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun switchesAreStoredAndTheLanguageSwitchRestartsHome() {
        val app = home()
        app.run("tap:imageSecond")
        // In a new session notifications are on and biometric login is off.
        assertTrue(app.settings().notificationAlert.isChecked)
        assertFalse(app.settings().biometricLogin.isChecked)
        // The version is the last word of its text, after a space.
        assertTrue(app.launcher.texts().any { it.endsWith(" 3.8.0") })
        // These two taps flip both switches; turning notifications off sends isEnabled false to
        // the server.
        app.run("tap:mboundView10;tap:mboundView14")
        assertEquals(false, backend.lastRequest("user/notification-setting").json()["isEnabled"].asBoolean)
        // Reopening Settings builds a new binding, so the switches now show the kept values.
        app.run("back;tap:imageSecond")
        assertFalse(app.settings().notificationAlert.isChecked)
        assertTrue(app.settings().biometricLogin.isChecked)

        // Kept so the test can show that the language switch brings up a different activity
        // instance.
        val before = app.launcher.activity
        app.run("back;tap:cardContainer;tap:العربية")
        assertEquals("ar", backend.lastRequest("user/set-default-language").json()["langCode"].asString)
        assertEquals("ar", LabelTranslator.language)
        assertTrue(app.launcher.activity is HomeActivity)
        assertNotSame(before, app.launcher.activity)
    }

    private fun home() = Session.home(backend).apply {
        if (launcher.shown().any { it.startsWith("Dialog:") }) run("back")
    }

    /**
     * Settings is the primary navigation fragment of the nav host, which is itself the activity's
     * primary navigation fragment; the cast fails if any other screen is on top.
     */
    private fun Steps.settings() = ((launcher.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as SettingsFragment).binding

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
