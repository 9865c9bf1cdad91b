package confirmpatient

import app.patient.detail2.PatientDetailList
import app.patient.detail2.PatientUiModel

/**
 * The patient's details came: the rows are shown for confirmation. It is the list the view
 * model's detail request posts (PatientDetailList).
 */
typealias ShowConfirmedDetails = PatientDetailList

/** The rows to confirm. */
val PatientDetailList.details: List<PatientUiModel> get() = patientDetails
