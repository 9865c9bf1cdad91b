package personal;

/**
 * Hilt's injector of PatientPersonalInfoFragment, under the name Hilt_PatientPersonalInfoFragment
 * casts the fragment component to. The fragment has no injected fields.
 */
public interface PatientPersonalInfoInjector {
}
