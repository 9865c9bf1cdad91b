package app.patient

import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The remove dialog's confirm click as a coroutine block: runs loadPatientById for the dialog's
 * patient id (a null id is sent as ""). The binding passes a null completion, as to a compiled
 * suspend lambda; it is not used.
 */
class LoadPatientById(
    private val model: ManagePatientViewModel,
    private val id: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPatientById(model, id ?: "")
}
