/*
 * Drives a prescription's detail screen from the refill tab after signing in and adding a patient
 * whose prescriptions the backend holds. Each test signs in as its own user, launches the app
 * through AppLauncher, and begins with a back step. Navigation is checked on the NavController of
 * nav_host_fragment_content_main, through its current destination and its back-stack arguments;
 * requests are checked from the backend's record. The quantity and status tests issue their own
 * prescriptions, written as an item and a quantity such as MET500:60, and move their expiry.
 */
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

/**
 * A prescription's detail (M2): place order goes on to its delivery details; reject asks for a reason; a
 * medication's quantity is chosen and confirmed; an expiring or lapsed medication's status explains itself.
 */
@RunWith(RobolectricTestRunner::class)
class MitaBexTest {

    @Test
    fun placeOrderOpensTheDeliveryDetailsAndRejectTheReasons() {
        // Signs in and adds the patient on the backend before the app is launched.
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill;tap:Prescription No RX-001001;tap:Place order")
        // Place order first checks the prescription's expiry, with the numeric id 1001 in the
        // request path.
        assertEquals("/patient/api/dashboard/validate-prescription-expiry/1001", backend.lastRequest("dashboard/validate-prescription-expiry/{id}").path)
        val nav = Navigation.findNavController(app.launcher.activity, R.id.nav_host_fragment_content_main)
        assertEquals(R.id.deliveryDetailFragment, nav.currentDestination?.id)
        // The delivery details get the numeric id, not the RX number.
        assertEquals(1001, nav.currentBackStackEntry?.arguments?.getInt("PRESCRIPTION_ID"))
        app.run("back;tap:Reject")
        assertEquals(R.id.rejectReasonsBottomSheet, nav.currentDestination?.id)
        // The reasons arrive wrapped in one parcelable that also carries the prescription id; the
        // !! fails the test if it is missing.
        val reasons = nav.currentBackStackEntry?.arguments?.getParcelable<WrappingReasonsParcelableClass>("REJECT_REASONS")!!
        assertTrue(reasons.reasons.toString(), reasons.reasons.isNotEmpty() && reasons.id == 1001)
    }

    @Test
    fun theChangeOfBrandQuestionOutlivesARotation() {
        // Uses a different user and phone from the first test.
        Session.signIn(backend, "huda@example.ae", "971501234570")
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill;tap:Prescription No RX-001001;tap:I accept a different brand")
        assertTrue(app.launcher.shown().toString(), "Dialog: ChangeBrandConfirmationDlg" in app.launcher.shown())
        // The confirmation dialog has to be restored after the activity is recreated.
        app.launcher.recreate()
        assertTrue(app.launcher.shown().toString(), "Dialog: ChangeBrandConfirmationDlg" in app.launcher.shown())
    }

    @Test
    fun aChosenQuantityIsConfirmedToThePharmacy() {
        Session.signIn(backend, "nadia@example.ae", "971501234568")
        Session.addPatient(backend, "784201598765432")
        // Issues a new prescription with one item of quantity 60 and returns its number.
        val rx = backend.issuePrescription("784201598765432", "Dr. Sami", "Clinic", "MET500:60")
        val app = Steps(AppLauncher().launch())
        // statusText opens the quantity choice, where 2 is picked and confirmed.
        app.run("back;tap:navigation_refill;tap:Prescription No $rx;tap:statusText;tap:2;tap:Confirm")
        assertTrue(app.launcher.texts().contains("Confirm changes"))
        // Nothing goes to the pharmacy until Confirm changes is tapped.
        app.run("tap:Confirm changes")
        val sent = backend.lastRequest("patient/v2/update-medications").json().getAsJsonArray("medications")
        // One medication is sent, with its new quantity of 2.
        assertEquals(listOf(2), sent.map { it.asJsonObject["newQuantity"].asInt })
        // The shown quantity is replaced: 2 appears and 60 no longer does.
        assertTrue(app.launcher.texts().toString(), "2" in app.launcher.texts() && "60" !in app.launcher.texts())
    }

    @Test
    fun theStatusOfAnExpiringOrLapsedMedicationAlerts() {
        Session.signIn(backend, "rana@example.ae", "971501234569")
        Session.addPatient(backend, "784197511122233")
        val soon = backend.issuePrescription("784197511122233", "Dr. Sami", "Clinic", "MET500:60")
        val lapsed = backend.issuePrescription("784197511122233", "Dr. Sami", "Clinic", "AML5:30")
        // One expiry is set ahead (5) and the other is already past (-1).
        backend.expirePrescription(soon, 5)
        backend.expirePrescription(lapsed, -1)
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill;tap:Prescription No $soon;tap:Available for Order")
        // The notice has a three-letter month, the day, a comma with no space after it, a
        // four-digit year, then more text and a full stop.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().any { it.matches(Regex("This prescription expires on \\w{3} \\d+,\\d{4} .*\\.")) })
        // Two back steps return to the refill list, where the lapsed prescription sits under
        // History.
        app.run("back;back;tap:History;tap:Prescription No $lapsed;tap:Lapsed Medicines")
        assertTrue(app.launcher.texts().contains("Medication lapsed"))
        app.run("tap:Book appointment")
        // Book appointment leaves the app; left records the intents that went out, and the last
        // one's data is the store listing.
        assertEquals("https://play.google.com/store/apps/details?id=ae.torvevik.pura", app.launcher.left.last().dataString)
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
