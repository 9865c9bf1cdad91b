/*
 * Checks that the language chosen on the first screen reaches the labels fetched at sync, and that
 * the sign-in language sheet survives recreation. Texts are matched whole, so each Arabic string
 * must match character for character.
 */
package ae.torvevik.dawak.ui.auth.fragments.welcome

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

/** A1: the language chosen on the first screen; the labels the sync fetched read in it. */
@RunWith(RobolectricTestRunner::class)
class LanguageOptionTest {

    @Test
    fun arabicChosenTheTutorialAndSignInReadInArabic() {
        val app = Steps(AppLauncher().launch())
        app.run("tap:العربية")
        // The tutorial's skip label and first title read in Arabic.
        assertTrue(app.launcher.texts().containsAll(listOf("تخطي", "وصفاتك الطبية في مكان واحد")))
        app.run("tap:تخطي")
        // The last label mixes escaped characters with plain text; contains() needs the exact
        // sequence.
        assertTrue(app.launcher.texts().containsAll(listOf("تسجيل الدخول", "نسيت كلمة المرور؟", "ليس لديك حساب؟ \u0633\u062c\u0651\u0650\u0644 الآن")))
        // Labels are fetched once, not again per screen.
        assertEquals(1, backend.requests("auth/get-app-labels").size)
    }

    @Test
    fun theSignInScreensLanguageSheetOutlivesARotation() {
        val app = Steps(AppLauncher().launch())
        // visibilityToggle opens the language sheet on sign-in.
        app.run("tap:English;tap:Skip;tap:visibilityToggle")
        app.launcher.recreate()
        // The sheet is restored after recreating the activity.
        assertTrue(app.launcher.shown().toString(), "Dialog: LanguageSelectionBottomSheet" in app.launcher.shown())
        app.run("tap:العربية")
        // Choosing Arabic from the restored sheet still relabels sign-in.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().contains("تسجيل الدخول"))
    }

    companion object {
        /**
         * One backend for both tests.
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
