package ae.torvevik.dawak.ui.home.order_prescription_view

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.WrappingReasonsParcelableClass
import androidx.navigation.Navigation
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps

/** A prescription's detail (M2): place order goes on to its delivery details; reject asks for a reason. */
@RunWith(RobolectricTestRunner::class)
class MitaBexTest {

    @Test
    fun placeOrderOpensTheDeliveryDetailsAndRejectTheReasons() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill;tap:Prescription No RX-001001;tap:Place order")
        assertEquals("/patient/api/dashboard/validate-prescription-expiry/1001", backend.lastRequest("dashboard/validate-prescription-expiry/{id}").path)
        val nav = Navigation.findNavController(app.launcher.activity, R.id.nav_host_fragment_content_main)
        assertEquals(R.id.deliveryDetailFragment, nav.currentDestination?.id)
        assertEquals(1001, nav.currentBackStackEntry?.arguments?.getInt("PRESCRIPTION_ID"))
        app.run("back;tap:Reject")
        assertEquals(R.id.rejectReasonsBottomSheet, nav.currentDestination?.id)
        val reasons = nav.currentBackStackEntry?.arguments?.getParcelable<WrappingReasonsParcelableClass>("REJECT_REASONS")!!
        assertTrue(reasons.reasons.toString(), reasons.reasons.isNotEmpty() && reasons.id == 1001)
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
