/*
 * Covers editing the profile photo and name. One test uploads a gallery photo, views it full
 * screen and saves it with a new first name. The other picks a camera photo after the choice sheet
 * survives an activity recreate. Both tests reach the screen through editProfile and use the same
 * 64-byte temp file, created once for the class.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import backend.BackendStandIn
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Session
import java.io.File

/** P2 edit name and photo: gallery or camera, the crop stand-in, the full-screen image. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun galleryPhotoAndNewNameReachTheServerAndTheMenu() {
        // The stand-in serves the uploaded photo itself, so the screens can load it.
        backend.setFileBaseUrl(backend.baseUrl() + "files/")
        val app = editProfile()
        // Two Choose from gallery taps come before pick, which supplies the temp file as the
        // chosen image.
        app.run("tap:ivProfile;tap:Choose from gallery;tap:Choose from gallery;pick:$photo")
        // The multipart part must be named profileImage and carry the file's 64 bytes. The
        // filename profile.png and type image/png are what the app sends, not the temp file's own
        // name.
        assertTrue(backend.lastRequest("user/upload-profile-image").body.contains("name=profileImage; filename=profile.png; type=image/png; 64 bytes"))
        // The url from the upload answer is kept to compare with the saved profile and with the
        // image request.
        val url = JsonParser.parseString(backend.lastRequest("user/upload-profile-image").response).asJsonObject["data"].asJsonObject["url"].asString
        app.run("tap:ivProfile;tap:View photo")
        assertEquals(listOf("Dialog: FullScreenImgDialog"), app.launcher.shown())
        app.run("tap:primaryImage;type:tvFirstNameInput=Amina;tap:Save changes;back")
        val update = backend.lastRequest("user/v2/update-profile").json()
        assertEquals("Amina", update["firstName"].asString)
        // The save must send the uploaded url, so the photo and the name change reach the server
        // in one update.
        assertEquals(url, update["imageUrl"].asString)
        assertEquals(listOf("Fragment: Profile"), app.launcher.shown())
        assertTrue(app.launcher.texts().contains("Amina Saeed"))
        assertFalse("the photo shows instead of the initials", app.launcher.texts().contains("AS"))
        // Matched by suffix, because a recorded request path lacks the host part of the url.
        assertTrue("the photo is fetched from where the server keeps it", backend.requests().any { it.method == "GET" && url.endsWith(it.path) })
    }

    @Test
    fun cameraPhotoIsUploaded() {
        val app = editProfile()
        app.run("tap:ivProfile")
        // Recreating while the choice sheet is open checks that the restored sheet still handles
        // Take a photo.
        app.launcher.recreate()
        app.run("tap:Take a photo;tap:Take a photo")
        // The last launched file request must be the camera capture intent.
        assertEquals("android.media.action.IMAGE_CAPTURE", app.launcher.fileRequests.last().second.intent.action)
        assertFalse("the restored sheet closes", app.launcher.shown().any { it.startsWith("Dialog:") })
        // pick answers the camera request with the same temp file, which is then uploaded as 64
        // bytes.
        app.run("pick:$photo")
        assertTrue(backend.lastRequest("user/upload-profile-image").body.contains("64 bytes"))
        assertFalse(app.launcher.texts().contains("AS"))
    }

    private fun editProfile() = Session.home(backend).apply {
        if (launcher.shown().any { it.startsWith("Dialog:") }) run("back")
        run("tap:cardContainer;tap:divider")
    }

    companion object {
        private val backend = BackendStandIn()
        /**
         * Its 64 bytes are the size the upload assertions look for; the content matters only for
         * its length.
         */
        private val photo = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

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
