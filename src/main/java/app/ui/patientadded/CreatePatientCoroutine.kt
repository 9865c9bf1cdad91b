/*
 * Asks the repository to recreate the current patient. On success it posts a PatientCreatedState
 * result with the returned id; otherwise it shows the response message as an error.
 */
package app.ui.patientadded

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ReCreatePatient
import ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel
import app.api.ResultStatus
import app.ui.state.Event

suspend fun PatientAddedViewModel.createPatientCoroutine() {
    val gResponse = repository.recreatePatient(ReCreatePatient(patientId))
    if (gResponse.status == ResultStatus.SUCCESS) {
        // If the response, or its inner data, is null, the cast to ReCreatePatient below throws.
        val reponse = gResponse.data as GeneralResponseModel<ReCreatePatient>?
        mutableResult.value = Event(
            PatientCreatedState(
                patientId = (reponse?.data as ReCreatePatient).patientId
            )
        )
    } else {
        showError(gResponse.message.toString())
    }
}
