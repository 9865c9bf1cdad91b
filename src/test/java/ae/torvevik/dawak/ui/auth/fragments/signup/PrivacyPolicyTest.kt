/*
 * Checks that the terms and the privacy policy open from sign-up and load the pages the backend
 * gave. Each page is read from the only WebView among the launcher's root views. The policy screen
 * is closed through its data binding's close icon, and the test then expects the sign-up form
 * again.
 */
package ae.torvevik.dawak.ui.auth.fragments.signup

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PrivacyPolicyBaseBinding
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

/** A13: the terms and the privacy policy open from sign-up at the URLs the policies call gave. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    @Test
    fun termsAndPrivacyPolicyShowTheirPages() {
        val app = Steps(AppLauncher().launch())
        app.run("tap:English;tap:Skip;tap:Don't have an account? Register;tap:Terms & Conditions")
        assertTrue(app.launcher.texts().contains("Terms and conditions"))
        // The WebView's URL is the backend's base URL plus the terms path.
        assertEquals(backend.baseUrl() + "pages/terms", page(app))
        // back returns to sign-up before opening the second link.
        app.run("back;tap:& Privacy Policy")
        assertTrue(app.launcher.texts().contains("Privacy policy"))
        assertEquals(backend.baseUrl() + "pages/privacy", page(app))
        // Scans every view of every root for a PrivacyPolicyBaseBinding and clicks its close icon;
        // firstNotNullOf throws when none is found.
        app.launcher.roots().flatMap { app.launcher.views(it) }.firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PrivacyPolicyBaseBinding }.closeIcon.performClick()
        // settle lets the work queued by the click finish before shown() is read.
        app.launcher.settle()
        assertEquals(listOf("Fragment: Signup"), app.launcher.shown())
    }

    /**
     * single() fails the test unless exactly one WebView exists across all roots.
     */
    private fun page(app: Steps) =
        app.launcher.roots().flatMap { app.launcher.views(it) }.filterIsInstance<WebView>().single().url

    companion object {
        /**
         * Shared by the class.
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
