/*
 * Checks the tutorial pager whose three pages come from the backend. NEXT and PREVIOUS are reached
 * through the skipView and pageImage views as the screen names them. The pager and its indicator
 * are read from the TutorialFragment's binding, so their positions can be asserted directly; NEXT
 * on the last page opens sign-in.
 */
package ae.torvevik.dawak.ui.auth.fragments.tutorial

import ae.torvevik.dawak.ui.auth.fragments.login.SignInFragment
import app.databinding.TutorialBinding
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLauncher
import start.Steps

/** A2: the tutorial's pages come from the stand-in; NEXT / PREVIOUS turn them, NEXT on the last opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    @Test
    fun pagesTurnAndTheLastOneGoesToSignIn() {
        val app = Steps(AppLauncher().launch())
        app.run("tap:English")
        // The first page's title shows after English is chosen.
        assertTrue(app.launcher.texts().contains("Your prescriptions in one place"))
        // Three pages, so positions run 0 to 2.
        assertEquals(3, binding(app).pageIndicator.count)
        // Two taps on skipView move from page 0 to page 2.
        app.run("tap:skipView;tap:skipView")
        assertTrue(app.launcher.texts().contains("Follow your delivery"))
        assertEquals(2, binding(app).pager.currentItem)
        // pageImage moves back one, from 2 to 1.
        app.run("tap:pageImage")
        assertEquals(1, binding(app).pager.currentItem)
        // The indicator's selection follows the pager.
        assertEquals(1, binding(app).pageIndicator.selection)
        // From page 1 the first tap reaches page 2 and the second goes past the last page into
        // sign-in.
        app.run("tap:skipView;tap:skipView")
        assertEquals(listOf("Fragment: ${SignInFragment::class.java.simpleName}"), app.launcher.shown())
    }

    /**
     * The fragment sits in the child fragment manager of the activity's first fragment; single()
     * fails on none or many.
     */
    private fun binding(app: Steps): TutorialBinding =
        (app.launcher.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments[0]
            .childFragmentManager.fragments.filterIsInstance<TutorialFragment>().single().binding

    companion object {
        /**
         * Shared by the class.
         */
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
