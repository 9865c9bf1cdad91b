package app.prescription.upload

/**
 * Result the patient picker's add-new button posts: the screen asks to go to the add-patient form.
 */
object AppDestination
