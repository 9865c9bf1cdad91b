package addpatient

/**
 * Hilt's injector of AddPatient, under the name Hilt_AddPatient casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface AddPatientComponent
