/*
 * Checks the rate-and-review sheet with Play Core's review manager replaced through a Robolectric
 * shadow of ReviewManagerFactory, whose launched counter records each review flow started. One
 * test submits a review and reads the RATE_REVIEW result through a listener on the navigation
 * host. One checks the server's refusal for an undelivered order. One compares how many flows 3
 * and 5 stars start from the order detail. launched is static and never reset, so tests either
 * read it relative to an earlier value or only check that it is above zero.
 */
package ae.torvevik.dawak.ui.home.home_fragment.review

import ae.torvevik.dawak.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.Orders
import start.Orders.open
import start.Orders.tab
import start.Orders.tapRow
import start.Session

/** O6: a delivered order rated and reviewed; the review goes back to the opener with Play's review info. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReviewSheetTest.PlayReview::class])
class ReviewSheetTest {

    /** Play Core's own fake review manager in place of the Play Store's, counting the review flows launched. */
    @Implements(ReviewManagerFactory::class)
    class PlayReview {
        companion object {
            /**
             * This counter is shared by every test in the class and is not reset between them.
             */
            var launched = 0

            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
                // The count goes up as soon as super returns the Task, without waiting for the
                // Task to complete.
                override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> = super.launchReviewFlow(activity, info).also { launched++ }
            }
        }
    }

    @Test
    fun aReviewIsSentAndHandedBackWithPlaysReview() {
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED")
        val app = Session.home(backend)
        var result: Bundle? = null
        // The listener must be on the same FragmentManager the sheet posts RATE_REVIEW to, here
        // the host's child manager. With host as lifecycle owner, the result is delivered while
        // host is started.
        val host = (app.launcher.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
        host.childFragmentManager.setFragmentResultListener("RATE_REVIEW", host) { _, bundle -> result = bundle }
        app.open(R.id.reviewSheet, bundleOf("PRESCRIPTION_ID" to "5001", "INDEX" to 0))
        // stars:4 sets the rating. The backend records 4 on the order, and the result carries it
        // as a float.
        app.run("stars:4;type:commentInput=Quick delivery, thank you;tap:submitButton")

        val review = backend.lastRequest("rate-review/add-review").json()
        assertEquals("Quick delivery, thank you", review["feedback"].asString)
        assertEquals(4, review["totalStars"].asInt)
        assertEquals(4, backend.order(number)["stars"])
        // RATING_STAR is read as a Float, hence 4f, and the parcelled ReviewInfo must be present
        // as well.
        assertEquals(4f, result!!.getFloat("RATING_STAR"))
        assertNotNull(result!!.getParcelable<ReviewInfo>("RATING_INFO_OBJECT"))
        assertTrue(PlayReview.launched > 0)
        assertEquals(listOf("Fragment: HomeFragment"), app.launcher.shown())
    }

    @Test
    fun theSheetToastsTheServersRefusalAndNotTheComment() {
        // The order stops at PREPARING, so it is not delivered and the server refuses the review.
        Orders.place(backend, "PREPARING")
        val app = Session.home(backend)
        app.open(R.id.reviewSheet, bundleOf("PRESCRIPTION_ID" to "5001", "INDEX" to 0))
        app.run("type:commentInput=Quick delivery")
        // Typing alone must not toast; the only toast expected is the server's message after
        // submit.
        assertNull(app.launcher.lastToast())
        app.run("tap:submitButton")
        assertEquals("Only delivered orders can be reviewed", app.launcher.lastToast())
    }

    @Test
    fun aHighRatingOverTheOrderDetailIsHandedOnToPlaysReview() {
        val number = Orders.place(backend, "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED")
        val app = Session.home(backend)
        app.run("tap:navigation_home")
        // tab(2) selects a tab in the orders list, and tapRow then opens this order's detail.
        app.tab(2)
        app.tapRow(number)
        // The same review sent at 3 and at 5 stars: the sheet starts Play's flow itself both times;
        // only the 5-star result is handed on to it again by the order detail (RATE_REVIEW).
        val flows = listOf(3, 5).map { stars ->
            val before = PlayReview.launched
            app.run("tap:Rate and review;stars:$stars;tap:submitButton")
            assertEquals(listOf("Fragment: MitaBexFragment"), app.launcher.shown())
            PlayReview.launched - before
        }
        // The 5-star pass starts exactly one more flow than the 3-star pass, for example 1 and
        // then 2.
        assertEquals(flows[0] + 1, flows[1])
        // The later 5-star review replaces the 3-star one on the order.
        assertEquals(5, backend.order(number)["stars"])
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun host() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            backend.stop()
        }
    }
}
