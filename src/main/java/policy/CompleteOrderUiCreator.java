package policy;

/**
 * Hilt's injector of RegisterBelmeTraFragment (its generated RegisterBelmeTraFragment injector), under the name Hilt_RegisterBelmeTraFragment casts
 * the fragment component to. The fragment has no injected fields.
 */
public interface CompleteOrderUiCreator {
}
