/*
 * Drives the dashboard's logout in one Robolectric test. The confirmation dialog is declined once
 * and then accepted, and the test checks the front activity, the shown fragment, the logout
 * request the backend recorded, and the session flag read from the app's generated component. The
 * backend is started once before the class and stopped after it, so its recorded requests span the
 * whole class.
 */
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
import start.Session

/** Logging out from the dashboard (H3): confirmed, it ends on sign-in (AuthActivity at the sign-in screen) with the session cleared. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutAsksFirstThenEndsOnSignInWithTheSessionCleared() {
        val app = Session.home(backend)
        app.run("back;tap:imageFirst")
        assertTrue(app.launcher.shown().toString(), "Dialog: LogoutDialog" in app.launcher.shown())
        // Declining must leave HomeActivity in front with the dialog gone, and it must send no
        // request: the later count of exactly one logout call proves this.
        app.run("tap:noButton")
        assertTrue(app.launcher.activity is HomeActivity && "Dialog: LogoutDialog" !in app.launcher.shown())
        app.run("tap:imageFirst;tap:yesButton")
        assertTrue(app.launcher.activity is AuthActivity)
        assertTrue(app.launcher.shown().toString(), "Fragment: SignInFragment" in app.launcher.shown())
        // The lookup is keyed by the route template rather than a concrete user id, so a count of
        // one means only the Yes tap reached the server.
        assertEquals(1, backend.requests("auth/logout/{userId}").size)
        // The session is read from the dependency graph rather than the screen, so the stored
        // login state is checked and not just the visible sign-in page.
        val session = ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).dataRepository.get()
        assertFalse(session.isUserLoggedIn())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
