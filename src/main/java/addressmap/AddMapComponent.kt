package addressmap

/**
 * Hilt's injector of AddMapFragment, under the name Hilt_AddMapFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface AddMapComponent
