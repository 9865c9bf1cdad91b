/*
 * Screen state carrying the patient detail rows built for display.
 */
package app.patient.detail2

import app.ui.state.UiState as UiStateBase

class PatientDetailList(
	val patientDetails:ArrayList<PatientUiModel>
): UiStateBase()
