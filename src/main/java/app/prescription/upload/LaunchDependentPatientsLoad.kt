/*
 * Launches the dependent patients load in viewModelScope, which cancels it when the view model is
 * cleared.
 */
package app.prescription.upload

import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun GetPatientSheetViewModel.launchDependentPatientsLoad(includeAll: Boolean) {
	viewModelScope.launch {
		loadDependentPatients(includeAll)
	}
}
