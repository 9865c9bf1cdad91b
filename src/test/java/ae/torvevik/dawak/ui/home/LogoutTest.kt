package ae.torvevik.dawak.ui.home

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import backend.BackendStandIn
import di.AppComponent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import start.Session

/** Logging out from the dashboard (H3): confirmed, it ends on sign-in (AuthActivity at the sign-in screen) with the session cleared. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutAsksFirstThenEndsOnSignInWithTheSessionCleared() {
        val app = Session.home(backend)
        app.run("back;tap:imageFirst")
        assertTrue(app.launcher.shown().toString(), "Dialog: LogoutDialog" in app.launcher.shown())
        app.run("tap:noButton")
        assertTrue(app.launcher.activity is HomeActivity && "Dialog: LogoutDialog" !in app.launcher.shown())
        app.run("tap:imageFirst")
        // The sign-in screen itself belongs to the auth flow; here the app is followed up to the
        // moment it asks Android for it.
        val home = app.launcher.activity
        app.launcher.roots().last().findViewById<android.view.View>(ae.torvevik.dawak.R.id.yesButton).performClick()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        val signIn = shadowOf(home).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signIn.component?.className)
        assertEquals(2131363061, signIn.getIntExtra("START_DESTINATION", 0))
        assertTrue(home.isFinishing)
        assertEquals(1, backend.requests("auth/logout/{userId}").size)
        val session = ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).dataRepository.get()
        assertFalse(session.isUserLoggedIn())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
