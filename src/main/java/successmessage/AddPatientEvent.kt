package successmessage

/**
 * The success screen asks to add a patient for the Dubai pharmacy, through the dashboard.
 */
object AddPatientEvent
