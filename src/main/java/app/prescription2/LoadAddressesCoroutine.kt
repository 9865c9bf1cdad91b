/*
 * Loads data for the upload-prescription view model in one of two ways, depending on whether a
 * prescription is selected. With a selected id, the repository's prescription flow is collected,
 * with a catch handler for errors. Without one, the initial payload fills the primary address, the
 * insurance types and the facility list.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.addressmap.ErrorHandlingLambda
import app.ui.flowcollect.DispatchingCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope

// With a selected prescription its flow is collected; otherwise addresses and lookup lists are loaded.
suspend fun UploadPrescriptionViewModel.loadAddresses(uploadPrescriptionViewModel: CoroutineScope) {
    val selectedId = this.selectedId
    if (selectedId != null) {
        // loadPrescription may return null, and then nothing is collected.
        this.facilityRepository.loadPrescription(selectedId.toString(), uploadPrescriptionViewModel)?.let { flow ->
            flow.catch(ErrorHandlingLambda(this, 1)).collect(DispatchingCollector(this, 7))
        }
    } else {
        this.repository.loadInitialData(uploadPrescriptionViewModel).also { payload ->
            this.errorMessage.value = payload.allAddress.firstOrNull { it.isPrimary }
            // This stores the first address marked primary, or null when none is.
            this.insuranceTypes = payload.insuranceList
            // Clearing first makes repeated loads replace the list instead of appending
            // duplicates.
            this.facilities.clear()
            this.facilities.addAll(payload.facilityTypes)
        }
    }
}
