package patientdetail;

/**
 * Hilt's injector of ConfirmPatientDetail, under the name Hilt_ConfirmPatientDetail casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface ConfirmPatientDetailEntryPoint {
}
