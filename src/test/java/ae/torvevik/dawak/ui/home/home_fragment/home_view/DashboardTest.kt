/*
 * Checks the dashboard built from the backend's dashboard answer. It covers the counters, the home
 * badge, the support numbers kept in the session, the default-address prompt, and where each
 * banner and counter leads. counters reads the children of the itemList RecyclerView, so indexes
 * follow the laid-out order and only attached rows are seen. Views changed directly rather than
 * through Steps scripts are followed by launcher.settle.
 */
package ae.torvevik.dawak.ui.home.home_fragment.home_view

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.utils.VideoPlayerActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeBottomBarBinding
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
import start.AppLauncher
import start.Session
import start.Steps

/** The dashboard (H2), from the stand-in's dashboard answer. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun countersBadgeAddressPromptAndSupportNumbersComeFromTheDashboardAnswer() {
        Session.signIn(backend, "dana@example.ae", "971501234500")
        Session.addPatient(backend, "784198012345671")
        val app = Steps(AppLauncher().launch())
        // No address yet: the dashboard asks for a default one with the select-address sheet.
        assertTrue(app.launcher.shown().toString(), "Dialog: SelectAddressSheet" in app.launcher.shown())
        app.run("back")
        // One family member, the prescription issued to her (pending, so one action required), no orders.
        assertEquals(listOf("1", "1", "0", "0"), counters(app).map { it.findViewById<TextView>(R.id.countView).text.toString() })
        // The activity's binding is cast to the bottom-bar binding to read the badge on the home
        // item, which must match the one required action.
        val bar = (app.launcher.activity as HomeActivity).binding as HomeBottomBarBinding
        // If no badge is set, ?.number yields null and the comparison fails.
        assertEquals(1, bar.bottomNavigation.getBadge(R.id.navigation_home)?.number)
        val session = ((RuntimeEnvironment.getApplication() as DawakApplication).generatedComponent() as AppComponent).dataRepository.get()
        // The two numbers are compared as a pair, so swapping phone and WhatsApp also fails.
        assertEquals("+97180079325" to "+971500079325", session.getNumber() to session.getWhatsApp())
        // Asked once: the next load leaves the prompt out.
        val loads = backend.requests("dashboard/v2/data").size
        app.run("tap:fab")
        assertEquals(loads + 1, backend.requests("dashboard/v2/data").size)
        assertTrue("Dialog: SelectAddressSheet" !in app.launcher.shown())
    }

    @Test
    fun bannersOpenTheBrowserOrThePlayerAndCountersOpenTheirScreens() {
        val app = Session.home(backend)
        // The first banner opens a link, and the last entry in launcher.left carries the URL it
        // opened.
        app.run("back;tap:mImage")
        assertEquals("https://rxapp.example/refill", app.launcher.left.last().dataString)
        // Setting currentItem moves the pager straight to the third banner, the video one. settle
        // lets the change lay out before the tap.
        app.launcher.activity.findViewById<ViewPager2>(R.id.bannerPager).currentItem = 2
        app.launcher.settle()
        app.run("tap:mPlayer")
        val player = app.launcher.activity
        // The player must receive the video URL as the url extra; !! fails the test if the extra
        // is absent.
        assertTrue(player is VideoPlayerActivity && player.intent.getStringExtra("url")!!.endsWith("banner-howto.mp4"))
        app.run("back")
        // Counter 0 leads to family-member management and counter 2 to the prescriptions list.
        // These clicks bypass Steps, hence the explicit settle after each.
        counters(app)[0].performClick()
        app.launcher.settle()
        assertTrue(app.launcher.shown().toString(), "Fragment: ManagePatient" in app.launcher.shown())
        app.run("back")
        counters(app)[2].performClick()
        app.launcher.settle()
        assertTrue(app.launcher.shown().toString(), "Fragment: MitaBexFragment" in app.launcher.shown())
    }

    /**
     * Returns only the rows attached at call time, with index 0 being the first row on screen.
     */
    private fun counters(app: Steps) = app.launcher.activity.findViewById<RecyclerView>(R.id.itemList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
