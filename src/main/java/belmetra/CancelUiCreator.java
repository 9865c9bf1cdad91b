package belmetra;

/**
 * Hilt's injector of LoginBelmeTraFragment (its generated LoginBelmeTraFragment injector), under the name Hilt_LoginBelmeTraFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface CancelUiCreator {
}
