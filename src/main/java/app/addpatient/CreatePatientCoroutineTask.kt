package app.addpatient

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The add-patient form's register button with the SEHA source: runs createPatientCoroutine. The
 * binding passes a null completion, as to a compiled suspend lambda; it is not used.
 */
class CreatePatientCoroutine(
    private val viewModel: AddPatientViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createPatientCoroutine()
}
