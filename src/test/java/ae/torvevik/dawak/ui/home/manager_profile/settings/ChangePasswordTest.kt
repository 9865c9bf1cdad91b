/*
 * Drives the change-password form in Settings from a signed-in home session. It checks which
 * inputs the app rejects on its own with a toast, which ones reach the server, and what the
 * server's answer shows. One backend is started for the whole class and stopped after it, and the
 * test gets a fresh home session from Session.home. Each message is read from the latest toast's
 * own view, so every assertion sees what the tap just before it produced.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import android.widget.TextView
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Session
import start.Steps

/** P5 change password: the form's rules, the old password checked by the server, the updated sheet. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun rulesThenTheServerChecksTheOldPassword() {
        // Home may open with a dialog over it; backing out of it first lets the imageSecond tap
        // reach Settings.
        val app = Session.home(backend).apply { if (launcher.shown().any { it.startsWith("Dialog:") }) run("back") }
        // With every field empty, the first rule's message is shown.
        app.run("tap:imageSecond;tap:Update password")
        assertEquals("Please enter your current password", app.toast())
        app.run("type:oldPasswordInput=Secret#123;type:newPasswordInput=Better#456;type:confirmPasswordInput=Other#789;tap:Update password")
        assertEquals("The passwords don't match", app.toast())
        // The new password here equals the old one, and none of the three attempts so far sends a
        // change-password request.
        app.run("type:newPasswordInput=Secret#123;type:confirmPasswordInput=Secret#123;tap:Update password")
        assertTrue(backend.requests("auth/change-password").isEmpty())

        // A well-formed, matching new password with a wrong old one reaches the server, which
        // refuses it while the form stays on Settings.
        app.run("type:oldPasswordInput=Wrong#000;type:newPasswordInput=Better#456;type:confirmPasswordInput=Better#456;tap:Update password")
        // The app shows each message in its one toast's own view.
        assertEquals("The current password is not correct", app.toast())
        assertEquals(listOf("Fragment: SettingsFragment"), app.launcher.shown())

        // Only the old password is retyped; the new and confirm fields keep Better#456 from the
        // step before.
        app.run("type:oldPasswordInput=Secret#123;tap:Update password")
        val sent = backend.lastRequest("auth/change-password")
        assertEquals(listOf("Secret#123", "Better#456", "Better#456"),
            listOf("currentPassword", "newPassword", "confirmNewPassword").map { sent.json()[it].asString })
        // The user-id header carries the session's phone number.
        assertEquals(Session.PHONE, sent.header("azureuserid"))
        assertTrue(app.launcher.shown().contains("Dialog: PasswordUpdatedBottomSheetForSettingScreen"))
        assertTrue(app.launcher.texts().contains("Your password has been updated."))
        app.run("tap:actionButton")
        assertEquals(listOf("Fragment: SettingsFragment"), app.launcher.shown())
        // Signs in with the new password once the change has been saved.
        Session.signIn(backend, password = "Better#456")
    }

    /**
     * Joins with spaces the text of every TextView inside the latest toast's view; the !! fails
     * the test if that toast has no view of its own.
     */
    private fun Steps.toast() = launcher.views(ShadowToast.getLatestToast().view!!).filterIsInstance<TextView>().joinToString(" ") { it.text }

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
