/*
 * Fills the upload form reached from the navigation_my_address tab, attaches a small temporary PDF
 * through pick: steps, submits, and then inspects what the backend received. That is one
 * file/upload request per attached file plus the JSON body of the v3 upload or edit call. The
 * third test skips the taps and sets the form's view model directly, then finds its file rows
 * through their data bindings. reset clears the shared BackendStandIn before each test.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.UploadPrescriptionFileBinding
import app.deeplink.PrescriptionStatus
import app.prescription.upload.FileDataUi
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppLauncher
import start.Session
import start.Steps
import java.io.File

/** Upload a prescription (M5): patient, partner, insurance with both card sides, a prescription file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class UploadPrescriptionTest {

    @Before
    fun fresh() = backend.reset()

    @Test
    fun aPrescriptionPaidByInsuranceIsUploadedWithItsFiles() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        Session.addAddress()
        // The temp file holds only a PDF header line and an end-of-file marker.
        val pdf = File.createTempFile("prescription", ".pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val app = Steps(AppLauncher().launch())
        app.run("tap:navigation_my_address;tap:Patient;tap:Omar Haddad;tap:Healthcare partner;tap:Clinic")
        app.run("tap:Insurance;tap:Insurance type;tap:Daman Basic;type:dateInput=DAM-12345")
        // Each of the three slots is opened by its label, hintView opens the picker, and pick:
        // supplies the same PDF. Three files are therefore attached before submit.
        for (part in listOf("Please upload the front of the insurance card", "Please upload the back of the insurance card", "Add prescription")) app.run("tap:$part;tap:hintView;pick:$pdf")
        app.run("tap:Submit")
        // Three uploads: the front card side, the back card side and the prescription file.
        assertEquals(3, backend.requests("file/upload").size)
        val upload = backend.lastRequest("external-prescription/v3/upload").json()
        assertEquals(101, upload.get("patientId").asInt)
        assertEquals(2, upload.get("paymentType").asInt)
        assertEquals("Daman Basic", upload.get("insurancePlanName").asString)
        assertTrue(upload.getAsJsonObject("insuranceCardFront").get("fileUrl").asString.startsWith("https://"))
        assertEquals(1, upload.getAsJsonArray("prescriptionFiles").size())
        assertTrue(app.launcher.shown().toString(), "Fragment: SuccessMessageFragment" in app.launcher.shown())
    }

    @Test
    fun anUploadSentBackIsEditedAndResubmitted() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        Session.addAddress()
        val pdf = File.createTempFile("prescription", ".pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val app = Steps(AppLauncher().launch())
        app.run("tap:navigation_my_address;tap:Patient;tap:Omar Haddad;tap:Add prescription")
        // The activity is recreated after the prescription slot is opened, so the pick that
        // follows must still reach the form.
        app.launcher.recreate()
        app.run("tap:hintView;pick:$pdf;tap:Submit")
        // The EXT- number is taken from the first match in the upload response's text.
        val number = Regex("EXT-\\d+").find(backend.lastRequest("external-prescription/v3/upload").response)!!.value
        // The RESUBMIT review of that number is what the refill tab then lists as Resubmission
        // required.
        backend.reviewUpload(number, "RESUBMIT", "The prescription is not readable")
        // Sent back: listed as pending, its detail offers the edit, which opens the upload form on it.
        app.run("back;tap:navigation_refill")
        assertTrue(app.launcher.texts().toString(), app.launcher.texts().contains("Resubmission required"))
        app.run("tap:Prescription No $number;tap:Edit;tap:Add prescription;tap:uploadIconView")
        assertFalse("the sheet's image closes it", app.launcher.shown().any { it.startsWith("Dialog:") })
        app.run("tap:Add prescription;tap:hintView;pick:$pdf;tap:Submit")
        val edit = backend.lastRequest("external-prescription/v3/edit").json()
        // The edit names the prescription by the digits of its EXT- number; for example, EXT-1001
        // gives 1001.
        assertEquals(number.filter { it.isDigit() }.toInt(), edit.get("prescriptionId").asInt)
        assertEquals(1, edit.getAsJsonArray("prescriptionFiles").size())
        // The edit's response must record one resubmission.
        assertTrue(backend.requests("external-prescription/v3/edit").last().response.contains("\"resubmitCount\":1"))
    }

    @Test
    fun removingTheFirstFileLeavesTheOthersShown() {
        Session.signIn(backend)
        Session.addPatient(backend, "784198012345671")
        Session.addAddress()
        val app = Steps(AppLauncher().launch())
        app.run("tap:navigation_my_address;tap:Patient;tap:Omar Haddad")
        // Only one level of child fragments is searched for the form here.
        val form = (app.launcher.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<UploadPrescriptionFragment>().first()
        // As an upload sent back loads: named files that can be edited.
        form.viewModel.uploadStatus.value = PrescriptionStatus.EX_RESUBMIT
        form.viewModel.prescriptionFiles.value = arrayListOf(FileDataUi("first.pdf", "u1"), FileDataUi("second.pdf", "u2"))
        // settle lets the screen take up both values and render the two file rows before they are
        // looked up.
        app.launcher.settle()
        // rows collects each UploadPrescriptionFileBinding found on any view under any window
        // root. distinct keeps each binding once.
        val rows = { app.launcher.roots().flatMap { app.launcher.views(it) }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? UploadPrescriptionFileBinding }.distinct() }
        // This clicks imageFour on the row bound to position 0, the first file.
        rows().first { it.position == 0 }.selectedFile.vBinding.imageFour.performClick()
        app.launcher.settle()
        // Only second.pdf may remain, so the removal must drop the clicked row's own item and
        // leave the other shown.
        assertEquals(listOf("second.pdf"), rows().map { it.selectedFile.vBinding.titleText.text.toString() })
    }

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic fun host() { backend.start() }
        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }
}
