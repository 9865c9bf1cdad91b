package app.patient.detail

/**
 * Base of the patient detail screen's navigation events (open the patient, open the OTP step).
 */
abstract class KeyValueFormatter
