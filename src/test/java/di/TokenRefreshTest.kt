package di

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import app.address.api.AuthApi
import app.address.api.HomeApi
import app.common2.TokenStore
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The app's own HTTP stack renews an expired token at the server and repeats the call. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val backend = BackendStandIn()
        backend.start()
        try {
            backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
            backend.setTokenLifetimeSeconds(2)
            val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
            val tokens = component.persistenceManager.get() as TokenStore
            val authApi = (component.authRetrofit.get() as Retrofit).create(AuthApi::class.java)
            val login = runBlocking { authApi.login(LoginRequest("Secret#123", "amal@example.ae", "")) }
            // Stores the login reply in the app's token store; the !! fails the test if the reply
            // has no data.
            tokens.saveLogin(login.body()!!.data!!)
            val expired = tokens.getToken()!!.accessToken
            // 2.5 s against a 2 s lifetime leaves the token half a second past expiry.
            Thread.sleep(2500)

            val homeApi = (component.patientRetrofit.get() as Retrofit).create(HomeApi::class.java)
            val response = runBlocking { homeApi.getHomeData() }

            assertTrue(response.isSuccessful)
            assertEquals(1, backend.requests("auth/refresh-token/{userId}").size)
            // The store now holds the renewed token.
            assertNotEquals(expired, tokens.getToken()!!.accessToken)
        } finally {
            backend.stop()
        }
    }
}
