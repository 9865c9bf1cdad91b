package ae.torvevik.dawak.ui.home.patient.manage_patient;

/**
 * Hilt's injector of ManagePatient, which Hilt_ManagePatient casts the fragment component to. The
 * fragment has no injected fields.
 */
public interface ManagePatient_GeneratedInjector {
}
