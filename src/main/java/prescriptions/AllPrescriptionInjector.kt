package prescriptions

/**
 * Hilt's injector of AllPrescription, under the name Hilt_AllPrescription casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface AllPrescriptionInjector
