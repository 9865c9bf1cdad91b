package home

/**
 * What the dashboard's view model posts to its fragment once a load is done.
 */
abstract class HomeState
