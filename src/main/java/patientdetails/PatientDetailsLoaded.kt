package patientdetails

/**
 * The patient's details came from the server.
 */
object PatientDetailsLoaded : PatientDetailsEvent
