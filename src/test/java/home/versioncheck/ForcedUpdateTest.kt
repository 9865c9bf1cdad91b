package home.versioncheck

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.PlayStoreStandIn
import start.Session

/** The forced update prompt (S2): a newer version in the store stops home with a prompt that leads to the store. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayStoreStandIn::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ForcedUpdateTest {

    @Test
    fun aNewerVersionInTheStoreShowsAPromptThatOpensTheStorePage() {
        PlayStoreStandIn.newerVersion = 999
        val app = Session.home(backend)
        val prompt = app.launcher.texts()
        assertTrue(prompt.toString(), prompt.containsAll(listOf("Update required", "Update")))
        // The prompt can't be dismissed: back leaves it up.
        app.run("back")
        assertTrue(app.launcher.texts().contains("Update required"))
        app.run("tap:Update")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", app.launcher.left.last().dataString)
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop(); PlayStoreStandIn.newerVersion = 0 }
    }
}
