package app.addpatient

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The add-patient form's register button with UAE Pass for oneself: runs checkPatientAlreadyAdded
 * for [eid]. The binding passes a null completion, as to a compiled suspend lambda; it is not used.
 */
class CheckPatientAlreadyAdded(
    private val viewModel: AddPatientViewModel,
    private val eid: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkPatientAlreadyAdded(viewModel, eid)
}
