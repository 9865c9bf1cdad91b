package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import di.AppComponent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import start.AppLauncher
import start.Steps

/**
 * A4: biometric sign-in with the kept credentials. The state the app keeps once biometric sign-in
 * is on in settings and a sign-in saved the credentials is set through its own secure storage; the
 * prompt's success is handed to the callback the sign-in screen gave it.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Test
    fun fingerprintPromptSuccessSignsInWithTheKeptCredentials() {
        backend.createAccount("Amal", "Saeed", "amal@example.ae", "971501234567", "Secret#123")
        val storage = ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).createSecureStorage()
        storage.E(true)
        storage.C("+971501234567", "Secret#123")

        val app = Steps(AppLauncher().launch())
        app.run("tap:English;tap:Skip;tap:logoView")
        val prompt = ViewModelProvider(app.launcher.activity as FragmentActivity).get(androidx.biometric.BiometricViewModel::class.java)
        val callback = ReflectionHelpers.callInstanceMethod<BiometricPrompt.AuthenticationCallback>(prompt, "getClientCallback")
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)))
        app.launcher.settle()

        assertTrue(app.launcher.activity is HomeActivity)
        assertEquals("+971501234567", backend.lastRequest("auth/login").json()["userName"].asString)
    }

    @Test
    fun withoutKeptCredentialsTheFingerprintAsksForOneSignIn() {
        ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).createSecureStorage().E(true)
        val app = Steps(AppLauncher().launch())
        app.run("tap:English;tap:Skip;tap:logoView")
        assertTrue(app.launcher.texts().contains("Kindly login at least once to activate fingerprint sign-in."))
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
