package results

import ae.torvevik.dawak.ui.home.patient.upload_prescription.SelectedPatientInformation
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Fragment result listener whose behaviour is selected by [kind]: 6 takes the patient picked for
 * the upload prescription screen ([target]) from the "PATIENT_SELECTION" result.
 */
class FragmentResultHandler(val target: Any?, val kind: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            6 -> if (requestKey == "PATIENT_SELECTION") {
                val patient = bundle.getParcelable<SelectedPatientInformation>("SELECTED_PATIENT_EID") ?: return
                val viewModel = (target as UploadPrescriptionFragment).viewModel
                try {
                    // A non-numeric id throws before the name is set, leaving both unchanged.
                    viewModel.selectedPatientId = patient.patientId.toInt()
                    viewModel.selectedPatientName.value = patient.patientName
                } catch (e: NumberFormatException) {
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }
    }
}
