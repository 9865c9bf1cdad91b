/*
 * Loads manage-patient data in two stages, with the second starting only if the first succeeds.
 * First it requests order details for the given id. On success it launches a separate coroutine in
 * the view model's scope, which fetches the patient list and refills pendingRemovals with each
 * patient marked deletable or not. Progress is shown at the start of each stage and hidden in
 * finally blocks, and results are posted as events on mutableResult. Because the list fetch runs
 * in its own launch, the outer finally can post DONE before the inner one posts LOADED.
 */
package app.patient

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import androidx.lifecycle.viewModelScope
import app.api.RequestResult as DataState
import app.api.ResultStatus
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import strings.containsSafely
import util.isSuccess

suspend fun loadPatientById(
    model: ManagePatientViewModel,
    id: String,
) {
    model.showBlankProgress()
    try {
        // Only the status and message of this response are used.
        val response = model.dataSource.getOrderDetails(id)
        val status = response.status
        val message = response.message

        when (status) {
            ResultStatus.SUCCESS -> {
                // Cleared before the launch, so if the list fetch fails or returns no data the
                // list stays empty.
                model.pendingRemovals.clear()
                model.viewModelScope.launch {
                    try {
                        model.showBlankProgress()
                        val response: DataState<GeneralResponseModel<List<DependentPatients>>> =
                            model.dataSource.getPatientList()
                        if (!response.isSuccess()) {
                            model.mutableResult.value = Event(
                                LoadState.LOADED
                            )
                            return@launch
                        } else {
                            val responseData = response.data?.data

                            // if there is no data
                            if (responseData == null) {
                                // With no data, neither LOADED nor isLoading is set; the finally
                                // still hides progress.
                                return@launch
                            }
                            model.pendingRemovals.addAll(
                                responseData.map { patient ->
                                    val isSelfRelation = patient.relation?.lowercase()
                                        .containsSafely("self", false) ||
                                            patient.relation?.lowercase()
                                                .containsSafely("الذات", false)
                                    // getPharmacyList is called once per patient. canDelete is
                                    // false only for a self relation combined with a non-empty
                                    // eid. For example, relation "Self" with an eid gives false,
                                    // while "Son" gives true.
                                    val hasEid = model.dataSource.getPharmacyList().eid?.isNotEmpty() == true
                                    patient.copy(
                                        canDelete = !(isSelfRelation && hasEid),
                                    )
                                }
                            )
                            // isLoading becomes true only when no patients were added, for example
                            // when the server returns an empty list.
                            model.isLoading.value = model.pendingRemovals.isEmpty()
                            model.mutableResult.value =
                                Event(LoadState.LOADED)
                        }
                    } catch (e: Exception) {
                        CrashReporter.getInstance()
                            .recordException(e)
                    } finally {
                        model.hideProgress()
                    }
                }
                // The success message is shown right after the launch, without waiting for the
                // list to arrive.
                model.showMessage(message.toString())
            }

            else -> {
                // On a non-success status, an error is shown only when a message is present.
                message?.let {
                    model.showError(it)
                }
                model.hideProgress()
            }
        }
    } catch (e: Exception) {
        // Exceptions are recorded with the crash reporter and not rethrown, so callers never see a
        // failure.
        CrashReporter.getInstance()
            .recordException(e)
    } finally {
        model.hideProgress()
        // DONE is posted on every path, including after an exception.
        model.mutableResult.value = Event(LoadState.DONE)
    }
}
