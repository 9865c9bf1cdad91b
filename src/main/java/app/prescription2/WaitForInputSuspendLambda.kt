package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import R.AddressDependencies as AddressSelectionHandler
import app.ui.flowcollect.DispatchingCollector

/**
 * Each emitted address is handed to DispatchingCollector with selector 6, and the caller's
 * coroutine stays suspended here.
 */
suspend fun waitForInput(fragment: UploadPrescriptionFragment) {
        // The shared flow never completes, so this keeps collecting until the scope is cancelled
        AddressSelectionHandler.addressFlow.collect(DispatchingCollector(fragment, 6))
}
