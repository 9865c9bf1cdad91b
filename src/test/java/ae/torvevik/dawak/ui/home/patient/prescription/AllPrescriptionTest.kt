/*
 * Checks the prescriptions listing in two ways: end to end through taps on a launched app, and
 * directly on the listing fragment's RecyclerView adapter to see that a recycled view holder is
 * rebound. Both tests share one BackendStandIn and neither resets it, so state left by one test is
 * visible to the other. The second test signs in with its own email and phone number.
 */
package ae.torvevik.dawak.ui.home.patient.prescription

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.PrescriptionBaseBinding
import app.prescription.OrderViewHolder
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Session
import start.Steps

/** The prescriptions tab (M3): pending prescriptions of the family, each opening its detail. */
@RunWith(RobolectricTestRunner::class)
class AllPrescriptionTest {

    @Test
    fun thePendingTabListsThePrescriptionsAndOpensOne() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill")
        // The last segment of the listing request's path is the patient id, and 1 is expected.
        assertEquals("1", backend.lastRequest("patient/get-patient-order-list/{id}").path.substringAfterLast('/'))
        // Texts are trimmed before they are compared, and the full text list is the failure
        // message.
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().map { it.trim() }.containsAll(listOf("Omar Haddad", "Pending", "Prescription No RX-001001")))
        app.run("tap:Prescription No RX-001001")
        assertTrue(app.launcher.shown().toString(), "Fragment: MitaBexFragment" in app.launcher.shown())
        assertTrue(app.launcher.texts().containsAll(listOf("Amlodipine 5 mg tablets", "Atorvastatin 20 mg tablets", "Place order")))
    }

    @Test
    fun aReusedRowShowsItsOwnPrescription() {
        Session.signIn(backend, "noor@example.ae", "971501234572")
        Session.addPatient(backend, "784198012345671")
        backend.issuePrescription("784198012345671", "Dr. Sami", "Clinic", "MET500:60")
        val app = Steps(AppLauncher().launch())
        app.run("back;tap:navigation_refill")
        // The listing fragment may sit up to two child-fragment levels deep, so each level's
        // children are flattened in. first then takes the instance whose adapter holds two items.
        val screen = (app.launcher.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<PrescriptionListingFragment>().first { it.rvAdapter.itemCount == 2 }
        // As the list does with a row scrolled off: one holder bound to each position in turn.
        fun shownBy(vararg positions: Int) = screen.rvAdapter.createViewHolder((screen.binding as PrescriptionBaseBinding).mList, 0).let { holder ->
            positions.forEach { screen.rvAdapter.bindViewHolder(holder, it); (holder as OrderViewHolder).binding.executePendingBindings() }
            // This reads the texts of every TextView in the holder's view tree after its last
            // bind.
            app.launcher.views(holder.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        }
        // The two positions must render differently, or the next check could pass without proving
        // anything.
        assertNotEquals(shownBy(0), shownBy(1))
        // Binding 0 and then 1 into one holder must leave exactly what a bind of 1 alone shows. No
        // text from the earlier bind may linger.
        assertEquals(shownBy(1), shownBy(0, 1))
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
