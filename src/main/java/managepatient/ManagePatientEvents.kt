package managepatient

import app.patient.LoadState

/**
 * PATIENTS_LOADED: the dependents list came, the shimmer stops. DISMISS_REMOVE_DIALOG closes the
 * remove dialog. ADD_PATIENT opens the add-patient flow. They are the results the screen, its
 * remove dialog and the list reload post (LoadState).
 */
object ManagePatientEvents {
    @JvmField
    val PATIENTS_LOADED = LoadState.LOADED

    @JvmField
    val DISMISS_REMOVE_DIALOG = LoadState.CANCEL

    @JvmField
    val ADD_PATIENT = LoadState
}
