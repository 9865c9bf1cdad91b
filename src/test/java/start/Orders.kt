package start

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.CreatePatientRequest
import ae.torvevik.dawak.model.schema.home.PaymentConfirmationRequest
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import ae.torvevik.dawak.model.schema.home.VerifyAddPatientOTP
import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.address.api.AddressApi
import app.address.api.HomeApi
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * An order as the signed-in user places one, by the app's own calls: Omar Haddad (a health-registry
 * patient) linked with his OTP, a home address, his registry prescription (1001, the first the
 * stand-in issues after a reset) ordered and confirmed with cash on delivery; then moved on by the
 * pharmacy. Also opens a screen of the home graph with the arguments its opener sends.
 */
object Orders {
    const val PRESCRIPTION = 1001

    private fun <T> api(type: Class<T>): T {
        val component = (RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent
        return (component.patientRetrofit.get() as Retrofit).create(type)
    }

    private var patient = 0
    private var address = 0

    /** Resets the stand-in, signs in, places the order and advances it through [statuses]; returns its number. */
    fun place(backend: BackendStandIn, vararg statuses: String): String {
        prepare(backend)
        return order(backend, PRESCRIPTION, *statuses)
    }

    /** Resets the stand-in, signs in, links Omar (his prescription 1001 appears) and adds the address. */
    fun prepare(backend: BackendStandIn) = runBlocking {
        backend.reset()
        Session.signIn(backend)
        val home = api(HomeApi::class.java)
        val created = home.createPatient(CreatePatientRequest("784198012345671", "", 5)).body()!!.data!!
        home.verifyPatientOtp(VerifyAddPatientOTP(created.mobileNumber, backend.lastOtp()!!, created.patientId))
        patient = created.patientId
        address = api(AddressApi::class.java).addAddress(CreateAddressBody(addressLineOne = "Villa 12, Street 4",
            addressType = "Home", city = "1", latitude = 24.45, longitude = 54.38, isPrimary = true)).body()!!.data!!.addressIdEntity
    }

    /** A further prescription for Omar (1002, ...), ordered like the first. */
    fun placeAnother(backend: BackendStandIn, vararg statuses: String): String =
        order(backend, backend.issuePrescription("784198012345671", "Dr. Layla Nasser", "Family Health Centre", "MET500")
            .substringAfter('-').toInt(), *statuses)

    private fun order(backend: BackendStandIn, prescription: Int, vararg statuses: String): String = runBlocking {
        val home = api(HomeApi::class.java)
        val number = home.placeOrder(PlaceOrderRequest(address, emptyList(), patient, prescription)).body()!!.data!!.orderNumber
        home.confirmDeliveryPayment(PaymentConfirmationRequest(id = prescription, isConfirmed = true, addressId = address,
            patientId = patient, paymentMode = 1))
        statuses.forEach { backend.advanceOrder(number, it) }
        number
    }

    /** Opens [destination] of the home graph with [args], as the screen that links to it does. */
    fun Steps.open(destination: Int, args: Bundle) {
        val activity = launcher.activity as FragmentActivity
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(destination, args)
        launcher.settle()
        screen()
    }

    /** Taps the row showing [part] in one of its texts (their labels are translated around it). */
    fun Steps.tapRow(part: String) {
        var view: View? = launcher.roots().flatMap { launcher.views(it) }.filterIsInstance<TextView>().first { part in it.text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        launcher.settle()
        screen()
    }

    /** The text of the latest toast, plain or drawn by the app's own toast view. */
    fun Steps.toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.let { v -> launcher.views(v).filterIsInstance<TextView>().joinToString(" ") { it.text } } ?: ShadowToast.getTextOfLatestToast()
    }

    /** Selects the tab at [position] of the last tab row shown (their titles are label keys). */
    fun Steps.tab(position: Int) {
        val tabs = launcher.roots().flatMap { launcher.views(it) }.filterIsInstance<TabLayout>().last()
        tabs.getTabAt(position)!!.select()
        launcher.settle()
        screen()
    }
}
