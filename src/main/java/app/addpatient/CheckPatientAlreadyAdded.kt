/*
 * Shows a blank progress, then asks the repository whether a patient with this EID is already
 * added. On success it emits a relation selection using the EID held in resultState. On failure it
 * shows the response message. A thrown exception is only recorded in Crashlytics, and the progress
 * is hidden in every case.
 */
package app.addpatient

import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.util.ResponseUtils
import app.ui.state.BaseViewModel.Companion.showBlankProgress

internal suspend fun checkPatientAlreadyAdded(viewModel: AddPatientViewModel, eid: String) {
    viewModel.showBlankProgress()
    try {
        val result = viewModel.repository.checkPatientAlreadyAdded(CheckIfPatientAlreadyAddedRequest(eid))
        if (ResponseUtils.isSuccess(result)) {
            // Uses an empty string when resultState has no value or no EID.
            val name = viewModel.resultState.value?.eid ?: ""
            viewModel.emitRelationSelection(name)
        } else {
            viewModel.showError(result.message.toString())
        }
    } catch (e: Exception) {
        // No error is shown to the user here, only the crash report.
        CrashReporter.getInstance().recordException(e)
    } finally {
        viewModel.hideProgress()
    }
}
