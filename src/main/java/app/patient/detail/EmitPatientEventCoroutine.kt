/*
 * Posts an event asking the observer to open this view model's current patient.
 */
package app.patient.detail

import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import app.ui.state.Event

fun MainPatientDetailsViewModel.emitPatientEventCoroutine() {
    mutableResult.value = Event(
        OpenPatientEvent(
            patientId
        )
    )
}
