package start

import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app starts from the manifest's launcher; the splash routes a first start to the language
 * screen of the sign-in flow and a stored session to home, where the dashboard is shown.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartGoesFromTheSplashToTheAuthScreens() {
        val app = AppLauncher().launch()
        assertTrue("landed on ${app.activity.javaClass.simpleName}", app.activity is AuthActivity)
        assertTrue(app.texts().containsAll(listOf("English", "العربية")))
    }

    @Test
    fun storedSessionGoesFromTheSplashToHome() {
        Session.signIn(backend)
        val app = AppLauncher().launch()
        val activity = app.activity
        assertTrue("landed on ${activity.javaClass.simpleName}", activity is HomeActivity)
        assertTrue("shown: ${app.shown()}", "Fragment: HomeFragment" in app.shown())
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
