package base

/**
 * A screen that answers the results its view model posts (button presses, loaded data) from
 * initObservers.
 */
interface ScreenCallback
