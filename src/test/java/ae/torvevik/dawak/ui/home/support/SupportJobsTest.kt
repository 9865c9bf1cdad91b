/*
 * Opens the support tab on a signed-in home and drives its entries by icon index. It checks the
 * intents the app started, the requests the backend received and the screens shown. The shown
 * helper picks the single fragment of a type among the children of the activity's first fragment,
 * and fails if there is none or more than one. Tests that change a view model directly call settle
 * afterward so the screen catches up.
 */
package ae.torvevik.dawak.ui.home.support

import ae.torvevik.dawak.ui.utils.VideoPlayerActivity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import ae.torvevik.dawak.ui.home.manager_profile.faqs.Faqs
import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialFragment
import app.tutorial.VideoTutorialFlatModel
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Session
import start.Steps

/** The support jobs (SU1-SU4) from a signed-in start on home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {

    /** Home, its address prompt put aside, then the support tab. */
    private fun support(): Steps = Session.home(backend).apply { run("back;tap:navigation_support") }

    @Test
    fun supportHubDialsCallsBackOpensFaqsAndTutorialsAndMails() {
        val app = support()
        // icon#1 is taken by its order on screen, and the last intent the launcher saw leaving
        // must carry the tel: URI.
        app.run("tap:icon#1")
        assertEquals("tel:+97180079325", app.launcher.left.last().dataString)
        app.run("tap:icon#2")
        // Exactly one call-me-back request reaches the backend, and the confirmation quotes the
        // account's phone.
        assertEquals(1, backend.requests("dashboard/call-me-back").size)
        assertTrue(app.launcher.texts().contains("We will call you back on ${Session.PHONE} within 30 minutes."))
        // cancelButton closes the call-back confirmation before the next icon is tapped.
        app.run("tap:cancelButton;tap:icon#3")
        assertTrue(app.launcher.shown().toString(), "Fragment: Faqs" in app.launcher.shown())
        app.run("back;tap:Tutorials")
        assertTrue(app.launcher.shown().toString(), "Fragment: ProfileTutorialFragment" in app.launcher.shown())
        app.run("back;tap:icon#5")
        assertEquals("mailto:support@rxapp.example?subject= Support request", app.launcher.left.last().dataString)
    }

    @Test
    fun faqsAreSearchedAndANoMatchSearchShowsTheEmptyState() {
        val app = support()
        app.run("tap:icon#3")
        assertTrue(app.launcher.texts().containsAll(listOf("Orders", "Account", "How do I add a family member?")))
        // Typing narrows the list, and the question tapped then shows its answer.
        app.run("type:tvSearchInput=delivery;tap:Can I change my delivery time?")
        val texts = app.launcher.texts()
        assertTrue(texts.contains("If a delivery fails you can pick a new slot from the order screen."))
        // The unrelated question must be filtered out by the search for delivery.
        assertFalse(texts.contains("How do I add a family member?"))
        app.run("type:tvSearchInput=parking")
        // A search with no match shows txtEmpty together with its message.
        assertEquals(View.VISIBLE, shown<Faqs>(app).requireBinding().txtEmpty.visibility)
        assertTrue(app.launcher.texts().contains("No matching questions"))
    }

    @Test
    fun aTutorialVideoIsPreparedInThePlayer() {
        val app = support()
        app.run("tap:Tutorials")
        assertTrue(app.launcher.texts().containsAll(listOf("Getting started", "Placing your first order")))
        app.run("tap:Placing your first order")
        val player = app.launcher.activity as VideoPlayerActivity
        // The video URL is built from the backend's base URL, so the player points at that
        // backend.
        val url = backend.baseUrl() + "static/first-order.mp4"
        assertEquals(url, player.intent.getStringExtra("url"))
        val view = player.findViewById<PlayerView>(ae.torvevik.dawak.R.id.video)
        // The player's current media item must carry the same URL, proving the video was prepared
        // and not only passed in the intent.
        assertEquals(url, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(view.isControllerFullyVisible)
    }

    @Test
    fun aTutorialRowShowsTheVideoItIsGivenAgain() {
        val app = support()
        app.run("tap:Tutorials")
        val screen = shown<ProfileTutorialFragment>(app)
        // Item 1 is replaced by a new model that reuses its thumbnail and video. The whole list is
        // then rebound.
        val old = screen.viewModel.items[1]
        screen.viewModel.items[1] = VideoTutorialFlatModel("Renewing a prescription", "Two taps.", old.thumnail, old.video, false)
        screen.adapter!!.notifyDataSetChanged()
        app.launcher.settle()
        // The row must show the new title, so it binds from the item it is given and does not keep
        // the old one.
        assertTrue(app.launcher.texts().toString(), "Renewing a prescription" in app.launcher.texts() && "Placing your first order" !in app.launcher.texts())
    }

    @Test
    fun callCentreAndWhatsAppNumbersFromTheDashboardAreWhatSupportReads() {
        val app = support()
        val repository = shown<SupportFragment>(app).viewModel.repository
        // Both values are compared as one pair, so a failure shows both at once.
        assertEquals("+97180079325" to "+971500079325", repository.getLanguageCode() to repository.getToken())
    }

    /** The screen of this class shown in the home activity's navigation host. */
    private inline fun <reified T> shown(app: Steps): T = (app.launcher.activity as FragmentActivity).supportFragmentManager
        .fragments[0].childFragmentManager.fragments.filterIsInstance<T>().single()

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
