package refill

/**
 * Hilt's injector of RefillCompleteDetailFragment, under the name Hilt_RefillCompleteDetailFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface RefillCompleteDetailFragmentComponent
