package app.ui.patientadded

import ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The patient-added screen's primary button when a patient must be created again: runs
 * createPatientCoroutine (patient/recreate-patient). The binding passes a null completion, as to a
 * compiled suspend lambda; it is not used.
 */
class CreatePatientCoroutine(
    private val viewModel: PatientAddedViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createPatientCoroutine()
}
