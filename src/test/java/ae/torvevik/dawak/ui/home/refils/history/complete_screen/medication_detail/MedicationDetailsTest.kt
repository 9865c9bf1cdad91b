/*
 * Reaches the medication details of a delivered order through the History tab. It then checks the
 * spoken output through Robolectric's ShadowTextToSpeech, the leaflet destination on the nav
 * controller, rebinding of a reused view holder, and the list after the activity is recreated.
 * openDelivered holds the setup of the last two tests, which sign in with their own email and
 * phone. One BackendStandIn serves the class and is not reset between tests.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail

import ae.torvevik.dawak.R
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import start.AppLauncher
import start.Session
import start.Steps

/** Medication details of a delivered order (M6): read aloud, and the leaflet in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class MedicationDetailsTest {

    @Test
    fun aDeliveredOrdersMedicationsAreReadAloudAndTheirLeafletOpens() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        // addAddress's result is passed to placeOrder, and placeOrder's result names the order
        // that advanceOrder moves to DELIVERED.
        backend.advanceOrder(Session.placeOrder("RX-001001", Session.addAddress()), "DELIVERED")
        val app = Steps(AppLauncher().launch())
        app.run("tap:navigation_refill;tap:History;tap:Prescription No RX-001001")
        assertTrue(app.launcher.shown().toString(), "Fragment: MedicationDetailsFragment" in app.launcher.shown())
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(listOf("Amlodipine 5 mg tablets", "Take one tablet every morning", "View leaflet")))
        // The play button reads the medications aloud one after the other.
        app.run("tap:imageView")
        // spokenTextList holds, in order, every text passed to the last TextToSpeech instance
        // created.
        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList
        // There is one entry per medication, joining with commas its lower-cased name, the count
        // 30, a name-and-quantity line and its dosing direction.
        assertEquals(listOf("amlodipine 5 mg tablets,30,Amlodipine 5 mg, 30 tablets,Take one tablet every morning",
            "atorvastatin 20 mg tablets,30,Atorvastatin 20 mg, 30 tablets,Take one tablet at night"), spoken)
        app.run("tap:View leaflet")
        // The controller is looked up on the main navigation host, so the check sees the
        // activity's top-level destination.
        val nav = Navigation.findNavController(app.launcher.activity, R.id.nav_host_fragment_content_main)
        assertEquals(R.id.pdfViewerFragment, nav.currentDestination?.id)
        // The leaflet page must actually have been fetched from the backend under /pages/leaflet/
        // with status 200. Navigating to the viewer is not enough.
        assertTrue(backend.requests().toString(), backend.requests().any { it.path.startsWith("/pages/leaflet/") && it.status == 200 })
    }

    @Test
    fun aReusedRowShowsItsOwnMedication() {
        val app = openDelivered("rana@example.ae", "971501234571")
        // The fragment may sit up to two child-fragment levels deep, so both levels are flattened
        // in.
        val screen = (app.launcher.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MedicationDetailsFragment>().first()
        // As the list does with a row scrolled off: one holder bound to the first medication, then the second.
        val holder = screen.adapter.createViewHolder(screen.binding.itemsList, 0)
        // executePendingBindings applies each bind at once, so the texts read next show position 1
        // and not a bind still waiting.
        for (position in 0..1) { screen.adapter.bindViewHolder(holder, position); holder.binding.executePendingBindings() }
        val texts = app.launcher.views(holder.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        // Only the second medication may show, because any first-medication text left over would
        // mean the bind kept stale views.
        assertTrue(texts.toString(), "Atorvastatin 20 mg tablets" in texts && "Amlodipine 5 mg tablets" !in texts)
    }

    @Test
    fun theMedicationsOutliveARotation() {
        val app = openDelivered("huda@example.ae", "971501234570")
        assertTrue(app.launcher.shown().toString(), "Fragment: MedicationDetailsFragment" in app.launcher.shown())
        // recreate rebuilds the activity and its fragments, and the texts are read again without
        // any tap reloading them.
        app.launcher.recreate()
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(listOf("Amlodipine 5 mg tablets", "Take one tablet every morning")))
    }

    /** A new account's delivered order RX-001001, opened from the history tab on its medication details. */
    private fun openDelivered(email: String, phone: String): Steps {
        Session.signIn(backend, email, phone)
        Session.addPatient(backend, "784198012345671")
        backend.advanceOrder(Session.placeOrder("RX-001001", Session.addAddress()), "DELIVERED")
        // Steps is returned after the taps, so callers start on the medication details.
        return Steps(AppLauncher().launch()).apply { run("tap:navigation_refill;tap:History;tap:Prescription No RX-001001") }
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
