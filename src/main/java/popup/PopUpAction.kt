package popup

/**
 * Posted as a popup's result when its primary button is tapped.
 */
object PopUpAction
