package di

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import app.address.api.HomeApi
import app.common2.TokenStore
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import start.AppLauncher
import start.Session
import start.Steps

/** S3: the server refuses the token refresh; the app clears the session and its splash restarts at sign-in. */
@RunWith(RobolectricTestRunner::class)
class RefusedTokenRefreshTest {

    @Test
    fun refusedRefreshClearsTheSessionAndTheSplashOpensSignIn() {
        backend.createAccount("Amal", "Saeed", Session.EMAIL, Session.PHONE, Session.PASSWORD)
        val steps = Steps(AppLauncher().launch())
        // The phone number, with a leading +, goes in the email field.
        steps.run("tap:English;tap:Skip;type:emailInput=+${Session.PHONE};type:passwordInput=${Session.PASSWORD};tap:Sign in")
        val app = steps.launcher
        assertTrue(app.activity is HomeActivity)
        // Ends the server-side sessions, so the next refresh is refused.
        backend.endSessions(Session.EMAIL)

        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val response = runBlocking { (component.patientRetrofit.get() as Retrofit).create(HomeApi::class.java).getHomeData() }
        // Lets the app react to the refusal before the screen is checked.
        app.settle()

        assertEquals(401, response.code())
        assertEquals(401, backend.lastRequest("auth/refresh-token/{userId}").status)
        // takeIf maps an empty token to null, so either one counts as cleared.
        assertNull((component.persistenceManager.get() as TokenStore).getToken()?.accessToken?.takeIf { it.isNotEmpty() })
        assertTrue("landed on ${app.activity.javaClass.simpleName}", app.activity is AuthActivity)
        assertEquals(listOf("Fragment: SignInFragment"), app.shown())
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
