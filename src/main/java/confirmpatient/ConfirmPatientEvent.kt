package confirmpatient

/**
 * What the confirm-patient screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 19: the view model's detail rows (PatientDetailList) and the
 * screen's button presses (ScreenEvent), which share no type of their own.
 */
typealias ConfirmPatientEvent = Any
