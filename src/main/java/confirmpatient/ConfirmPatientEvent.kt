package confirmpatient

/**
 * What the confirm-patient screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 19.
 */
interface ConfirmPatientEvent
