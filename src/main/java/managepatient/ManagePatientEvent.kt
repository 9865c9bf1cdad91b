package managepatient

/**
 * What the manage-patients screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 2.
 */
interface ManagePatientEvent
