/*
 * Runs the identity-provider sign-in from the app's first screen and follows its three outcomes:
 * signing in with an already linked identity, linking to an existing account by password, and
 * registering a new account. The identity the provider's sign-in returns comes from a system
 * property when that is set. The backend is reset before each test, and the property is cleared
 * after it.
 */
package ae.torvevik.dawak.ui.auth.belmetra

import ae.belvatro.libraryuaepass.BelmeTraAuthenticationDialog
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatient
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.webkit.WebView
import backend.BackendStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Steps

/**
 * A6 sign in with BelmeTra, A7 link it to an existing account, A8 register from it: the BelmeTra
 * sign-in stand-in signs in the stand-in's identity bt-0001 (Omar Haddad, 971501110001).
 */
@RunWith(RobolectricTestRunner::class)
class BelmeTraTest {

    @Test
    fun linkedIdentitySignsInToHomeAndAnUnknownOneIsNotAvailable() {
        backend.createAccount("Omar", "Haddad", "omar@example.ae", "971501110001", "Secret#123")
        backend.linkBelmeTraIdentity("bt-0001", "971501110001")
        // This identity has no linked account, so the app shows a toast and must not call the
        // login endpoint.
        System.setProperty(BelmeTraAuthenticationDialog.IDENTITY_PROPERTY, "bt-9999")
        val app = signIn()
        assertEquals("not available", app.launcher.lastToast())
        assertTrue(backend.requests("auth/belmetra-login").isEmpty())

        // With the property cleared, the sign-in falls back to its default identity, which is
        // linked above.
        System.clearProperty(BelmeTraAuthenticationDialog.IDENTITY_PROPERTY)
        app.run("tap:Sign in with BelmeTra")
        assertTrue(app.launcher.activity is HomeActivity)
    }

    @Test
    fun identityLinkedToAnExistingAccount() {
        backend.createAccount("Omar", "Haddad", "omar@example.ae", "971501110001", "Secret#123")
        val app = signIn()
        app.run("tap:Yes, link my account;type:inputField=Wrong#1234;tap:Link your account with BelmeTra")
        // A wrong password is refused with a toast, and the form stays open for a second try.
        assertEquals("The phone number or password is not correct", app.launcher.lastToast())
        app.run("type:inputField=Secret#123;tap:Link your account with BelmeTra")
        assertTrue(app.launcher.texts().contains("Your account is linked with BelmeTra."))
        // Only the digits are compared, since the sent number may carry formatting.
        assertEquals("971501110001", backend.lastRequest("auth/belmetra-link-user").json()["phoneNumber"].asString.filter { it.isDigit() })
        app.run("tap:Go to home")
        assertTrue(app.launcher.activity is HomeActivity)
    }

    @Test
    fun registeredFromBelmeTraThenAddPatient() {
        val app = signIn()
        app.run("tap:No, create a new account;tap:& Privacy Policy")
        // The privacy link must open exactly one WebView, at the backend's privacy page.
        assertEquals(backend.baseUrl() + "pages/privacy",
            app.launcher.roots().flatMap { app.launcher.views(it) }.filterIsInstance<WebView>().single().url)
        // Back closes the page and returns to the registration form.
        app.run("back;tap:Register")
        assertTrue(app.launcher.texts().contains("Your account is registered with BelmeTra."))
        assertTrue(backend.accountExists("omar.haddad@mail.example"))
        app.run("tap:Add patient")
        assertEquals(listOf("Fragment: ${AddPatient::class.java.simpleName}"), app.launcher.shown())
    }

    @Test
    fun aUserWithAnEmiratesIdAddsThemselvesByIt() {
        backend.createAccount("Omar", "Haddad", "omar@example.ae", "971501110001", "Secret#123")
        backend.linkBelmeTraIdentity("bt-0001", "971501110001")
        backend.linkPatient("971501110001", "784198012345671", 1)
        val app = signIn()
        app.run("back;tap:Family members;tap:addPatientButton;tap:rb_identity_other;tap:emiratesIdLabel;tap:Self;tap:birthDateButton")
        // The identity number reaches check-patient-exists, and only its digits are compared.
        assertEquals("784198012345671", backend.lastRequest("patient/check-patient-exists").json()["EID"].asString.filter { it.isDigit() })
    }

    /**
     * Taps through the language and Skip screens and starts the provider sign-in; each test builds
     * on this.
     */
    private fun signIn() = Steps(AppLauncher().launch()).apply { run("tap:English;tap:Skip;tap:Sign in with BelmeTra") }

    @Before
    fun fresh() {
        backend.reset()
    }

    @After
    fun clearSetting() {
        // Clears the property so that one set by a failed test does not reach the next one.
        System.clearProperty(BelmeTraAuthenticationDialog.IDENTITY_PROPERTY)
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
