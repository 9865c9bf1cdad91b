package patienthistory

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import app.api.ResultStatus
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import refill.history.ui.OrdersLoaded

/**
 * Runs in the patient refill history's view model scope when the filter sheet returns: reloads
 * the patient's refills of the selected tab with the chosen filter, for the screen's patient.
 */
class FilterPatientRefillsJob(
    private val viewModel: PatientHistoryRefillsViewModel,
    private val filter: RefillOrderAgainstPrescriptionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showBlankProgress()
        try {
            val apiResult = viewModel.dataSource.refillPrescriptionOrderAgain(
                (viewModel.selectedTab?.id ?: 0).toString(),
                filter.copy(patientId = viewModel.patientId.orEmpty())
            )
            if (apiResult.status == ResultStatus.SUCCESS) {
                apiResult.data?.data?.let {
                    viewModel.selectedRefill = it
                }
                viewModel.mutableResult.value = Event(OrdersLoaded)
            } else {
                viewModel.showError(apiResult.message.toString())
            }
        } catch (exception: Exception) {
            CrashReporter.getInstance().recordException(exception)
        } finally {
            viewModel.hideProgress()
        }
    }
}
