/*
 * Checks the help actions on the sign-in screen and its language switch. Taps on the support icons
 * make the app hand intents to the dialer and mail, which the launcher records; the test reads the
 * last two. Switching to Arabic must keep SignInFragment and relabel it.
 */
package ae.torvevik.dawak.ui.auth.fragments.login

import android.content.Intent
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

/** A5: call and e-mail support from sign-in (the support number and address the stand-in gives), and switch language. */
@RunWith(RobolectricTestRunner::class)
class SignInHelpTest {

    @Test
    fun supportCallAndMailThenArabic() {
        val app = Steps(AppLauncher().launch())
        // The two taps produce the dial intent and then the mail intent.
        app.run("tap:English;tap:Skip;tap:emailIconView;tap:backIcon")
        // takeLast(2) keeps their order, dial first and mail second, as the taps ran.
        val (dial, mail) = app.launcher.left.takeLast(2)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+97180079325", dial.data.toString())
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the start is checked, so any subject or query after the address is allowed.
        assertTrue(mail.data.toString().startsWith("mailto:support@rxapp.example"))

        // The language sheet from visibilityToggle switches to Arabic without leaving sign-in.
        app.run("tap:visibilityToggle;tap:العربية")
        assertEquals(listOf("Fragment: SignInFragment"), app.launcher.shown())
        // Both labels must read in Arabic, and the screen still shows only SignInFragment.
        assertTrue(app.launcher.texts().containsAll(listOf("تسجيل الدخول", "نسيت كلمة المرور؟")))
    }

    companion object {
        /**
         * Shared backend, started before and stopped after all tests.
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
