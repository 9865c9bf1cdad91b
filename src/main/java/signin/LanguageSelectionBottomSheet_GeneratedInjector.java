package signin;

/**
 * Hilt's injector of LanguageSelectionBottomSheet (its generated injector), under the name
 * Hilt_LanguageSelectionBottomSheet casts the fragment component to. The sheet has no injected
 * fields.
 */
public interface LanguageSelectionBottomSheet_GeneratedInjector {
}
