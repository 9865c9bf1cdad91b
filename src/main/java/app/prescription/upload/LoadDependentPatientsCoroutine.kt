/*
 * Fetches the patient list, optionally keeps only SEHA patients, stores it in patientList and
 * posts it as a PatientListUi event. Progress is hidden in finally, and a non-success status
 * changes nothing.
 */
package app.prescription.upload

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun GetPatientSheetViewModel.loadDependentPatients(includeAll: Boolean) {
	try {
		showBlankProgress()
		val result = repository.getPatientList()

		if (result.status == ResultStatus.SUCCESS) {

			// A missing response or null data yields an empty list rather than a failure.
			var response = result.data as GeneralResponseModel?
			var patients = response?.data as List<DependentPatients>? ?: listOf()
			// Without includeAll only SEHA patients are offered
			if (!includeAll)
				patients = patients.filter { it.patientType == "SEHA" }
			this.patientList.value = patients
			mutableResult.value = Event(PatientListUi(patientList.value))
		}
	} catch (e: Exception) {
		// Exceptions are only recorded with Crashlytics; no error is shown and patientList keeps
		// its previous value.
		CrashReporter.getInstance().recordException(e)
	} finally {
		hideProgress()
	}
}
