package app.patient.detail

import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The patient details screen's call button: sends the OTP for the shown patient
 * (sendOtpCoroutine). The binding passes a null completion, as to a compiled suspend lambda; it is
 * not used.
 */
class CallActionCoroutine(
    private val viewModel: MainPatientDetailsViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendOtpCoroutine()
}
