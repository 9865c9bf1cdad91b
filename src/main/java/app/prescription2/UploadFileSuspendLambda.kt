/*
 * Passes a file's path and the fragment's insurance name to the view model setter that matches the
 * fragment's current uploadType.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import app.prescription.upload.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun uploadFile(fragment: UploadPrescriptionFragment, file: File){
    // This runs on the main thread because it touches the view model and the adapter. Only a
    // prescription refreshes the adapter, and an unmatched uploadType does nothing.
    withContext(Dispatchers.Main) {
        when (fragment.uploadType) {
            Item.FRONT_CARD -> fragment.viewModel.setFrontCard(
                file.path,
                fragment.insuranceName
            )

            Item.BACK_CARD -> fragment.viewModel.setBackCard(
                file.path,
                fragment.insuranceName
            )

            Item.PRESCRIPTION -> {
                fragment.viewModel.addPrescriptionFile(
                    file.path,
                    fragment.insuranceName
                )
                fragment.adapter.notifyDataSetChanged()

            }
        }
    }

}
