package app.patient

/**
 * What the manage-patients screen publishes as results: the object itself is the screen's
 * add-patient click, CANCEL the remove dialog's cancel, and LOADED and DONE the steps of a
 * patient-list reload.
 */
object LoadState {
    object CANCEL
    object LOADED
    object DONE
}
