package confirmpatient

import app.patient.detail2.PatientUiModel

/**
 * The patient's details came: the rows are shown for confirmation.
 */
class ShowConfirmedDetails(val details: List<PatientUiModel>) : ConfirmPatientEvent
