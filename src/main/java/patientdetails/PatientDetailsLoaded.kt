package patientdetails

import app.patient.detail.OpenOtpEvent

/**
 * The patient's details came from the server: the event the detail load posts once its rows are
 * built (OpenOtpEvent).
 */
typealias PatientDetailsLoaded = OpenOtpEvent
