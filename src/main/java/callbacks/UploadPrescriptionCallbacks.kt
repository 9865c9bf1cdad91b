package callbacks

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel

/**
 * Callbacks of the upload prescription screen; each acts on the screen's view model.
 */
class UploadPrescriptionCallbacks(val viewModel: UploadPrescriptionViewModel)
