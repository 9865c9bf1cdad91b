package managepatient

/**
 * What the manage-patients screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 2: the screen's and dialog's results (app.patient.LoadState) and
 * the rows' requests (OpenDependent, RemoveDependent), which share no type of their own.
 */
typealias ManagePatientEvent = Any
