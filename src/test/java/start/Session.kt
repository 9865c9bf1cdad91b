package start

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.home.CreatePatientRequest
import ae.torvevik.dawak.model.schema.home.VerifyAddPatientOTP
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import app.address.api.AddressApi
import app.address.api.AuthApi
import app.address.api.HomeApi
import app.common2.TokenStore
import backend.BackendStandIn
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** A signed-in user as the app keeps one: an account at the stand-in, the app's own login call, its stored session. */
object Session {
    const val EMAIL = "amal@example.ae"
    const val PHONE = "971501234567"
    const val PASSWORD = "Secret#123"

    fun signIn(backend: BackendStandIn, email: String = EMAIL, phone: String = PHONE, password: String = PASSWORD) {
        if (!backend.accountExists(email)) backend.createAccount("Amal", "Saeed", email, phone, password)
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val authApi = (component.authRetrofit.get() as Retrofit).create(AuthApi::class.java)
        val login = runBlocking { authApi.login(LoginRequest(password, email, "")) }
        (component.persistenceManager.get() as TokenStore).saveLogin(login.body()!!.data!!)
    }

    /**
     * Adds the registry person with this Emirates ID to the signed-in user's family through the
     * app's own patient calls (create, then the OTP the stand-in sent to the patient's mobile).
     */
    fun addPatient(backend: BackendStandIn, eid: String, relationId: Int = 2) {
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val api = (component.patientRetrofit.get() as Retrofit).create(HomeApi::class.java)
        runBlocking {
            val created = api.createPatient(CreatePatientRequest(eid, "", relationId)).body()!!.data!!
            api.verifyPatientOtp(VerifyAddPatientOTP(created.mobileNumber, backend.lastOtp(), created.patientId))
        }
    }

    /** Adds a default Dubai address to the signed-in user's account through the app's own address call; returns its id. */
    fun addAddress(): Int {
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val api = (component.patientRetrofit.get() as Retrofit).create(AddressApi::class.java)
        val body = CreateAddressBody("Villa 12, Street 4", "", "Home", "2", "", true, 25.2048, 55.2708,
            component.dataRepository.get().getUserId())
        return runBlocking { api.addAddress(body) }.body()!!.data!!.addressIdEntity
    }

    /** Orders every medication of the prescription to the address through the app's own order call; returns the order number. */
    fun placeOrder(prescriptionNumber: String, addressId: Int): String {
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        val api = (component.patientRetrofit.get() as Retrofit).create(HomeApi::class.java)
        val request = PlaceOrderRequest(addressId, emptyList(), 0, prescriptionNumber.filter { it.isDigit() }.toInt())
        return runBlocking { api.placeOrder(request) }.body()!!.data!!.orderNumber
    }

    /** Signs in, starts the app from its launcher and lets it settle on home; steps run from there. */
    fun home(backend: BackendStandIn, out: (String) -> Unit = {}): Steps {
        signIn(backend)
        return Steps(AppLauncher(out).launch(), out)
    }
}
