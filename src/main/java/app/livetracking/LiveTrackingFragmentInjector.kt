package app.livetracking

/**
 * Hilt's injector of LiveTrackingFragment, under the name Hilt_LiveTrackingFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface LiveTrackingFragmentInjector
