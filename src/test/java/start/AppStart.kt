package start

import backend.BackendStandIn
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn test -Dtest=AppStart`. Starts the backend stand-in, boots the
 * app under Robolectric from the manifest's launcher, prints the texts of the screen it lands on
 * and saves a screenshot (system property start.screenshot, default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = AppLauncher.launch()
        println("Screen: ${activity.javaClass.simpleName}")
        AppLauncher.texts(activity).forEach { println("  $it") }
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        AppLauncher.screenshot(activity, file)
        println("Screenshot: ${file.absolutePath}")
        BackendStandIn.current()?.requests()?.forEach { println("Backend stand-in received: $it") }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            BackendStandIn().start()
        }
    }
}
