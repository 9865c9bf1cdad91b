package patientadded

/**
 * Hilt's injector of PatientAdded, under the name Hilt_PatientAdded casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface PatientAdded_GeneratedInjector
