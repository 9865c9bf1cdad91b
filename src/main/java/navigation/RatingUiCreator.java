package navigation;

/**
 * Hilt's injector of LinkBelmeTraConfirmationFragment (its generated LinkBelmeTraConfirmationFragment injector), under the name Hilt_LinkBelmeTraConfirmationFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface RatingUiCreator {
}
