package patientpicker

import ae.torvevik.dawak.model.schema.home.DependentPatients

/**
 * What the patient picker sheet asks its fragment to do, posted as its view model's result and
 * handled by CancelUiCreator case 20.
 */
interface PatientPickerEvent

/** The patients were loaded; null when the list could not be read. */
class PatientsLoaded(val patients: List<DependentPatients>?) : PatientPickerEvent

/** "Add new patient" was tapped: the add-patient flow opens. */
object AddNewPatient : PatientPickerEvent
