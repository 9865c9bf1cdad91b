package patientdetails

/**
 * Edit was asked for the personal info of the patient with this (numeric) id.
 */
class EditPersonalInfo(val patientId: String)
