package app.prescription.upload

/**
 * Posted by the patient picker's view model once its patient list is loaded: the patients the
 * sheet offers (only SEHA patients unless all were asked for).
 */
class PatientListUi(val patients: List<Any?>?)
