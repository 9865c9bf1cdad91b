package details;

/**
 * Hilt's injector of MainPatientDetailsFragment, under the name Hilt_MainPatientDetailsFragment
 * casts the fragment component to. The fragment has no injected fields.
 */
public interface MainPatientDetailsFragmentInjector {
}
