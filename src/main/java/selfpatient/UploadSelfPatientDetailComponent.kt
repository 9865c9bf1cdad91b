package selfpatient

/**
 * Hilt's injector of UploadSelfPatientDetailFragment, under the name Hilt_UploadSelfPatientDetailFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface UploadSelfPatientDetailComponent
