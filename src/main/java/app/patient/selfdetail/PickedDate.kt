package app.patient.selfdetail

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Takes a day picked in the form's date picker (UTC milliseconds, as Material's picker gives it):
 * the view model keeps it as yyyy-MM-dd for the server and the field shows it. isDateOfBirth
 * picks the date of birth field, else the Emirates ID expiry field. No selection changes nothing.
 */
fun takePickedDate(fragment: UploadSelfPatientDetailFragment, selection: Long?, isDateOfBirth: Boolean) {
    if (selection == null) return
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(selection)
    if (isDateOfBirth) {
        fragment.viewModel.dateOfBirth = date
        fragment.binding.dateOfBirth.et.setText(date)
    } else {
        fragment.viewModel.emiratesIdExpiry = date
        fragment.binding.eidExpiryDate.et.setText(date)
    }
}

/** The launcher of the photo picker (PickVisualMedia), which takes the back side of the card. */
internal val UploadSelfPatientDetailFragment.backCardLauncher
    get() = cameraLauncher

/** The launcher of the camera (TakePicture), which captures a document into a prepared Uri. */
internal val UploadSelfPatientDetailFragment.documentLauncher
    get() = settingsLauncher
