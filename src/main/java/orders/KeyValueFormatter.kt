package orders

/**
 * Hilt's injector of AllOrdersFragment, under the name Hilt_AllOrdersFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface KeyValueFormatter
