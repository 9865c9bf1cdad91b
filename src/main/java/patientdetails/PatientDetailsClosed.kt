package patientdetails

/**
 * The details screen is closed: go back.
 */
object PatientDetailsClosed
