package start

import android.net.Uri
import backend.BackendStandIn
import paymentgateway.PaymentGateway
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn test -Dtest=AppStart [-Dstart.steps="tap:English;..."]`. Starts
 * the backend stand-in, boots the app under Robolectric from the manifest's launcher (with
 * -Dstart.session=true from a stored signed-in session; -Dstart.storeVersion=N has the store
 * report version N as an update, PlayStoreStandIn; with -Dstart.link=URI from that link), follows
 * the steps (Steps; the `server:` steps that head them run before the start), printing each screen
 * it passes through, saves a screenshot of the last (system property start.screenshot, default
 * target/start-screen.png) and lists what the stand-in received, with the bodies.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayStoreStandIn::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AppStart {

    @Test
    fun start() {
        val launcher = AppLauncher(::println)
        val steps = Steps(launcher, ::println)
        // -Dstart.session=true: a signed-in user's stored session (Session), so the splash opens home.
        if (System.getProperty("start.session").toBoolean()) Session.signIn(BackendStandIn.current()!!)
        val rest = steps.runBeforeStart(System.getProperty("start.steps", ""))
        println("> start")
        // -Dstart.link=URI: the app starts from a link, as Android resolves it through the manifest.
        val link = System.getProperty("start.link")
        if (link == null) launcher.launch() else launcher.launchLink(Uri.parse(link))
        steps.screen()
        steps.run(rest)
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        if (!launcher.closed) {
            launcher.screenshot(file)
            println("Screenshot: ${file.absolutePath}")
        }
        BackendStandIn.current()?.requests()?.forEach { println("Backend stand-in received: $it ${it.body.orEmpty()}".trimEnd()) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            BackendStandIn().start()
            PaymentGateway.start()
        }
    }
}
