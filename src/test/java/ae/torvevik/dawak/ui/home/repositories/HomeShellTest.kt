/*
 * Checks HomeActivity's navigation shell from three entry points: taps on a signed-in home, an
 * Intent carrying the isMedicationReminder extra, and a link URI opened through launchLink. The
 * bottom bar is read from the activity's binding cast to HomeBottomBarBinding. Dashboard reloads
 * are counted from the requests the backend recorded.
 */
package ae.torvevik.dawak.ui.home.repositories

import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.HomeBottomBarBinding
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppLauncher
import start.Orders
import start.Session
import start.Steps

/** HomeActivity's shell (H1): bottom tabs, the home button, the bar per destination, launch extras. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Test
    fun tabsAndTheHomeButtonSwitchScreensAndTheBarShowsOnTabsOnly() {
        val app = Session.home(backend)
        app.run("back")
        // Each pair maps a tab id to the fragment it must show, and the bar must stay visible on
        // every one of them.
        for ((tab, screen) in listOf("navigation_refill" to "PrescriptionListingFragment", "navigation_support" to "SupportFragment",
                "navigation_home" to "OrderListingFragment", "navigation_my_address" to "UploadPrescriptionFragment")) {
            app.run("tap:$tab")
            assertTrue(app.launcher.shown().toString(), "Fragment: $screen" in app.launcher.shown())
            assertEquals(View.VISIBLE, bar(app).bottomAppBar.visibility)
        }
        // The home button selects the dashboard tab, which loads the dashboard again.
        val loads = backend.requests("dashboard/v2/data").size
        app.run("tap:fab")
        assertTrue("Fragment: HomeFragment" in app.launcher.shown())
        assertEquals(loads + 1, backend.requests("dashboard/v2/data").size)
        // A screen that is no tab hides the bar and the home button.
        app.run("tap:imageThird")
        assertTrue("Fragment: GeneralNotificationsFragment" in app.launcher.shown())
        assertEquals(View.GONE, bar(app).bottomAppBar.visibility)
        assertEquals(View.GONE, bar(app).fab.visibility)
    }

    @Test
    fun aMedicationReminderLaunchOpensTheMedicationTab() {
        Session.signIn(backend)
        // HomeActivity is launched directly with the extra after sign-in, so no tap takes part.
        val home = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("isMedicationReminder", true)
        val app = AppLauncher().launch(home)
        assertTrue(app.shown().toString(), "Fragment: MedicationNotificationsFragment" in app.shown())
    }

    @Test
    fun aDeepLinkOpensThePrescriptionItNames() {
        Orders.prepare(backend)
        backend.issuePrescription("784198012345671", "Dr. Sami", "Clinic", "MET500:60")
        // The link resolves through the manifest to the splash, which opens home on it.
        val app = AppLauncher().launchLink(Uri.parse("https://rxapp.example/prescription/1001"))
        // Only the prescription detail is shown, with nothing stacked beside it.
        assertEquals(listOf("Fragment: MitaBexFragment"), app.shown())
        // The link's 1001 must select RX-001001, and RX-001002, issued just above, must not show.
        assertTrue(app.texts().toString(), "Prescription No RX-001001" in app.texts() && "Prescription No RX-001002" !in app.texts())
    }

    /**
     * The cast fails if the activity's binding is of another type.
     */
    private fun bar(app: Steps) = (app.launcher.activity as HomeActivity).binding as HomeBottomBarBinding

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
