/*
 * Builds one patient with a new prescription and an order of it marked delivered, then checks both
 * notification tabs. It verifies their texts, the mark-as-read request each tap sends with a
 * single id, and the prescription screen the general notification opens. The medication tab is
 * reached by setting the ViewPager2 page directly and then calling settle.
 */
package ae.torvevik.dawak.ui.home.home_fragment.notifications

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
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

/** Notifications (N1): the general and medication lists, marking read, opening the related prescription or order. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun bothListsShowTheirNotificationsAndATapMarksItReadAndOpensWhatItIsAbout() {
        // A family member with a new prescription, and an order of it delivered (which starts the reminders).
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        val rx = backend.issuePrescription("784198012345671", "Dr. Noor Haddad", "Rashid Hospital", "AML5:30")
        val order = Session.placeOrder(rx, Session.addAddress())
        backend.advanceOrder(order, "DELIVERED")
        val app = Steps(AppLauncher().launch())
        // imageThird opens the notifications screen from the dashboard.
        app.run("tap:imageThird")
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().containsAll(listOf("New prescription", "Order $order",
            "Your order $order is now: Delivered.", "Prescription $rx for Omar Haddad is ready to order.")))

        app.run("tap:New prescription")
        // !! fails the test at once if no mark-as-read request was recorded.
        val read = backend.lastRequest("notification/mark-as-read")!!.json()
        // One id means the tap marks only the notification that was tapped.
        assertEquals(1, read.getAsJsonArray("notificationIds").size())
        // The opened screen is the single MitaBexFragment among the child fragments of the
        // activity's first fragment. single() fails if there is none or more than one.
        val opened = (app.launcher.activity as FragmentActivity).supportFragmentManager.fragments[0]
            .childFragmentManager.fragments.filterIsInstance<MitaBexFragment>().single()
        // The screen receives the prescription number without letters and leading zeros. For
        // example, RX-001001 keeps 001001, which toInt makes 1001.
        assertEquals(rx.filter { it.isDigit() }.toInt().toString(), opened.args?.id)

        app.run("back")
        // Page 1 is the medication list; setting currentItem skips the tab tap.
        app.launcher.activity.findViewById<ViewPager2>(R.id.tabPagerView2).currentItem = 1
        app.launcher.settle()
        assertTrue(app.launcher.texts().toString(), "Amlodipine 5 mg tablets: Take one tablet every morning" in app.launcher.texts())
        app.run("tap:Medication reminder")
        // Medication notifications use their own mark-as-read route, again with one id.
        assertEquals(1, backend.lastRequest("notification/medication-mark-as-read")!!.json().getAsJsonArray("notificationIds").size())
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
