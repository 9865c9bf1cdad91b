package refillhistory;

/**
 * Hilt's injector of HistoryRefillsFragment, under the name Hilt_HistoryRefillsFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
public interface RatingUiCreator {
}
