package app.patient

/**
 * What the manage-patients screen publishes as results: the object itself is the screen's
 * add-patient click, CANCEL the remove dialog's cancel, LOADED the reloaded patient list, and DONE
 * the end of the dialog's remove call, which closes the dialog as its cancel does.
 */
object LoadState {
    object CANCEL
    object LOADED

    @JvmField
    val DONE = CANCEL
}
