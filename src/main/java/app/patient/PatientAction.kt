package app.patient

/**
 * An action taken on one patient of the patients list; each subclass carries the patient's id.
 */
sealed class PatientAction
