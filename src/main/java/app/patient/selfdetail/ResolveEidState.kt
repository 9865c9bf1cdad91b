/*
 * Reads the EID from the pharmacy list and decides whether to use the built-in gender list. It
 * then launches a coroutine that loads blood groups in parallel with the genders under a blank
 * progress indicator. The genders come either from two translated entries with ids 1 and 2 or from
 * the health profile response. Both paths fill the shared genderNames list and the genderIdsByName
 * map that turns a chosen name back into its id. Exceptions are sent to the crash reporter, and
 * the progress is hidden in finally.
 */
package app.patient.selfdetail

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.MaritalStatusOrGander
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.ui.state.BaseViewModel
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import app.util.ResponseUtils

internal suspend fun resolveEidState(viewModel: UploadSelfPatientDetailViewModel, requireEid: Boolean, fromSelf: Boolean) {
    val eid = viewModel.repository.getPharmacyList().eid
    // The built-in gender list is used unless an EID is present and required
    viewModel.useDefaultGenders.value = eid.isNullOrBlank() || !requireEid
    val resetGenders = viewModel.useDefaultGenders.value ?: true
    // The caller returns once this coroutine is started, not when the lists are filled.
    viewModel.viewModelScope.launch {
        viewModel.showBlankProgress()
        try {
            val bloodJob = async {
                bloodGroupDeferred(viewModel, fromSelf)
            }
            if (resetGenders) {
                // Clearing first stops repeated calls from duplicating names.
                viewModel.genderNames.clear()
                val genderList = listOf(
                    MaritalStatusOrGander(1, viewModel.translate("male_title")),
                    MaritalStatusOrGander(2, viewModel.translate("female_title"))
                )
                viewModel.genderNames.addAll(genderList.map { g -> g.value })
                genderList.forEach { g -> viewModel.genderIdsByName[g.value] = g.id }
            } else {
                val genderJob = async {
                    val result = viewModel.repository.getHealthProfile()
                    if (ResponseUtils.isSuccess(result)) {
                        viewModel.genderNames.clear()
                        @Suppress("UNCHECKED_CAST")
                        val list = (result.data as GeneralResponseModel?)?.data as List<MaritalStatusOrGander>
                        // With duplicate names, the last id wins.
                        list.forEach { g -> viewModel.genderIdsByName[g.value] = g.id }
                        viewModel.genderNames.addAll(list.map { g -> g.value })
                    } else {
                        // On failure, the previous gender entries are kept.
                        viewModel.showError(result.message.toString())
                        viewModel.showLoading()
                    }
                }
                genderJob.join()
            }
            bloodJob.join()
        } catch (t: Exception) { CrashReporter.getInstance().recordException(t) } finally { viewModel.hideProgress() }
    }
}
