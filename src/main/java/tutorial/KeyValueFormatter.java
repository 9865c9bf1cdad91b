package tutorial;

/**
 * Hilt's injector of TutorialFragment (its generated TutorialFragment injector), under the name Hilt_TutorialFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface KeyValueFormatter {
}
