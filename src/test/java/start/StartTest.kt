package start

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import app.address.api.AuthApi
import app.common2.TokenStore
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app starts from the manifest's launcher; the splash routes a first start to the language
 * screen of the sign-in flow and a stored session to home.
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
        backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val authApi = (component.authRetrofit.get() as Retrofit).create(AuthApi::class.java)
        val login = runBlocking { authApi.login(LoginRequest("Secret#123", "amal@example.ae", "")) }
        (component.persistenceManager.get() as TokenStore).saveLogin(login.body()!!.data!!)

        val activity = AppLauncher().launch().activity
        assertTrue("landed on ${activity.javaClass.simpleName}", activity is HomeActivity)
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
