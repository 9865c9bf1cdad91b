package app.addpatient

/**
 * A screen the add-patient form asks to open. The relation dropdown's click publishes DEFAULT,
 * which is the relation picker sheet. The sheet is not a subclass of this holder, so either class
 * may be loaded first.
 */
object NavigationTarget {
    object OpenSelectionSheet : AddPatientEvent()

    @JvmField
    val DEFAULT: AddPatientEvent = OpenSelectionSheet
}
