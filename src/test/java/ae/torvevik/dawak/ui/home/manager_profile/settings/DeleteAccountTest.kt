/*
 * Walks the delete-account path from Settings: a bottom sheet, then a dialog whose two buttons
 * either return to Settings or sign the user out to the sign-in screen. The count of logout
 * requests on the backend tells the two outcomes apart. A second test recreates the activity while
 * the sheet, and then the dialog, is showing, to check that each is restored. The backend is
 * started once for the class, and each test starts from a fresh home session with any opening
 * dialog closed.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.ui.auth.AuthActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Session

/** P7 delete account (sheet, then dialog), which ends as the settings' logout (P6): sign-in opens. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun cancelledThenConfirmedEndsAtSignIn() {
        val app = Session.home(backend).apply { if (launcher.shown().any { it.startsWith("Dialog:") }) run("back") }
        app.run("tap:imageSecond;tap:Delete account")
        assertEquals(listOf("Dialog: DeleteAccountBottomSheet"), app.launcher.shown())
        app.run("tap:btnConfirm")
        assertEquals(listOf("Dialog: DeleteAccountDialog"), app.launcher.shown())
        // primaryButton backs out: the user stays on Settings and no logout request is sent.
        app.run("tap:primaryButton")
        assertEquals(listOf("Fragment: SettingsFragment"), app.launcher.shown())
        assertTrue(backend.requests("auth/logout/{userId}").isEmpty())

        // Settings is still shown, so the path restarts at Delete account without reopening it;
        // this time secondaryButton confirms.
        app.run("tap:Delete account;tap:btnConfirm;tap:secondaryButton")
        assertTrue(app.launcher.activity is AuthActivity)
        assertEquals(listOf("Fragment: SignInFragment"), app.launcher.shown())
        // Exactly one logout request is sent, as with the profile's logout.
        assertEquals(1, backend.requests("auth/logout/{userId}").size)
    }

    @Test
    fun theSheetOutlivesARotation() {
        val app = Session.home(backend).apply { if (launcher.shown().any { it.startsWith("Dialog:") }) run("back") }
        app.run("tap:imageSecond;tap:Delete account")
        // Recreating the activity stands in for a rotation; the sheet has to come back rather than
        // be lost.
        app.launcher.recreate()
        assertEquals(listOf("Dialog: DeleteAccountBottomSheet"), app.launcher.shown())
        app.run("tap:btnConfirm")
        assertEquals(listOf("Dialog: DeleteAccountDialog"), app.launcher.shown())
        app.launcher.recreate()
        assertEquals(listOf("Dialog: DeleteAccountDialog"), app.launcher.shown())
        app.run("tap:primaryButton")
        assertEquals(listOf("Fragment: SettingsFragment"), app.launcher.shown())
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
