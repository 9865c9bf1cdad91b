package language;

/**
 * Hilt's injector of LanguageOptionFragment (its generated LanguageOptionFragment injector), under
 * the name Hilt_LanguageOptionFragment casts the fragment component to. The fragment has no
 * injected fields.
 */
public interface RatingUiCreator {
}
