package refills

/**
 * Hilt's injector of MainRefillsFragment, under the name Hilt_MainRefillsFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface MainRefillsFragmentComponent
