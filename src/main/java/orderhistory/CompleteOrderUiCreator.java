package orderhistory;

/**
 * Hilt's injector of OrderHistoryFragment, under the name Hilt_OrderHistoryFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface CompleteOrderUiCreator {
}
