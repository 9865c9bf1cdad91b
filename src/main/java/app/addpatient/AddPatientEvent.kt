package app.addpatient

/**
 * What the add-patient view model publishes to its screen; AddPatientCallback handles each kind.
 */
abstract class AddPatientEvent
