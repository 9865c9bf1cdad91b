package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Routes the file path to the view model slot chosen by fragment.uploadType. The switch to Main
 * keeps the LiveData setters and the adapter refresh on the UI thread.
 */
suspend fun uploadFile(fragment: UploadPrescriptionFragment, file: File){
    withContext(Dispatchers.Main) {
        when (fragment.uploadType) {
            CardFileType.Front -> fragment.viewModel.setFrontCard(
                file.path,
                fragment.insuranceName
            )

            CardFileType.Back -> fragment.viewModel.setBackCard(
                file.path,
                fragment.insuranceName
            )

            CardFileType.PrescriptionFile -> {
                fragment.viewModel.addPrescriptionFile(
                    file.path,
                    fragment.insuranceName
                )
                fragment.adapter.notifyDataSetChanged()

            }
        }
    }

}
