package popup

/**
 * Posted as a popup's result when its secondary button is tapped.
 */
object PopUpDismissed
