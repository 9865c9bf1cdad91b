package patientdetails

/**
 * What the patient-details screens ask their fragments to do, posted as the view model's result
 * and handled by CancelUiCreator cases 5 and 7: the detail load's result (PatientDetailsLoaded)
 * and the screens' requests, which share no type of their own.
 */
typealias PatientDetailsEvent = Any
