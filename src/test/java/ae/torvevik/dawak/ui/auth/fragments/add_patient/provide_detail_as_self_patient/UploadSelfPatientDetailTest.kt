package ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient

import android.graphics.Bitmap
import backend.BackendStandIn
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory
import start.FamilySteps.TO_FAMILY
import start.Session
import java.io.File

/**
 * PT2: without a Seha record the patient's details are entered by hand: names, Emirates ID,
 * insurance from the server's list, birth date, ID expiry, both sides of the card from the gallery
 * and the camera, and the gender the form asks for before sending; both files are uploaded and
 * the patient is created with their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class UploadSelfPatientDetailTest {

    @Test
    fun detailsAndBothCardSidesAreSentWithTheGender() {
        val card = File.createTempFile("eid", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val app = Session.home(backend)
        app.run("$TO_FAMILY;tap:addPatientButton;tap:rb_identity_other;tap:emiratesIdLabel;tap:Son;tap:birthDateButton")
        assertEquals(listOf("Fragment: UploadSelfPatientDetailFragment"), app.launcher.shown())

        app.run("type:firstNameInput=Layla;type:lastNameInput=Saeed;type:maskedEmiratesIdInput=784-2015-1234567-1")
        app.run("tap:insuranceField;tap:Daman Basic")
        app.run("tap:messageText;tap:mtrl_picker_header_toggle;type:mtrl_picker_text_input_date=3/14/15;tap:OK")
        // a picked file that is no picture leaves the form as it was
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val notAPicture = File.createTempFile("eid", ".png").apply { writeText("not a picture") }
        app.run("tap:scanFrontButton;tap:tvSubmit;pick:$notAPicture")
        assertEquals(listOf("Fragment: UploadSelfPatientDetailFragment"), app.launcher.shown())
        app.run("tap:scanFrontButton;tap:tvSubmit;pick:$card;tap:scanBackButton;tap:tvHeading;pick:$card")
        assertTrue(app.launcher.texts().containsAll(listOf("Layla", "Saeed", "Daman Basic", "2015-03-14")))
        assertTrue(app.launcher.fileRequests.isEmpty())

        app.run("tap:nextButton")
        assertEquals("Select gender", app.launcher.lastToast())
        assertTrue(backend.requests("patient/create-seha-patient").isEmpty())

        app.run("tap:messageText#2;tap:mtrl_picker_header_toggle;type:mtrl_picker_text_input_date=3/14/30;tap:OK")
        app.run("tap:statusField;tap:Male;tap:nextButton")
        assertEquals(listOf("Fragment: SuccessMessageFragment"), app.launcher.shown())
        val urls = backend.requests("file/upload").map { JsonParser.parseString(it.response).asJsonObject.getAsJsonObject("data")["url"].asString }
        val sent = backend.lastRequest("patient/create-seha-patient").json()
        assertEquals(listOf("Layla", "784-2015-1234567-1", "1", "2015-03-14", "2030-03-14", "Daman Basic") + urls,
            listOf("firstName", "EID", "gender", "DOB", "EIDExpiryDate", "insuranceCompanyName", "EIDFrontUrl", "EIDBackUrl").map { sent[it].asString })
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
