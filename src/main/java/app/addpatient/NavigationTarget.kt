package app.addpatient

/**
 * A screen the add-patient form asks to open. The relation dropdown's click publishes DEFAULT,
 * which is the relation picker sheet.
 */
sealed class NavigationTarget : AddPatientEvent() {
    object OpenSelectionSheet : NavigationTarget()

    companion object {
        @JvmField
        val DEFAULT: NavigationTarget = OpenSelectionSheet
    }
}
