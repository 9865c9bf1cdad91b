package start

import ae.torvevik.dawak.ui.auth.AuthActivity
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from the manifest's launcher and the splash routes a first start to sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartGoesFromTheSplashToTheAuthScreens() {
        val activity = AppLauncher.launch()
        assertTrue("landed on ${activity.javaClass.simpleName}", activity is AuthActivity)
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
