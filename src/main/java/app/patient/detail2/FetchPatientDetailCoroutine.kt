/*
 * Loads one patient's details and turns them into five two-column rows for the confirmation
 * screen. Progress is shown first and hidden in finally on every path. On success the response is
 * stored in detailsState and the rows are posted as a PatientDetailList event; on failure a
 * message is shown. FetchPatientDetailCoroutine wraps the call as a CoroutineScope block.
 */
package app.patient.detail2

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.PatientDetailResponse
import ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel
import app.api.ResultStatus
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun ConfirmPatientDetailViewModel.fetchPatientDetail(patientId: String) {
	showBlankProgress()
	try {
		val result = repository.getPatientDetails(patientId)
		if (result.status == ResultStatus.SUCCESS) {
			// The payload is unwrapped twice: the result data as GeneralResponseModel, then its
			// data as PatientDetailResponse. A failed cast ends in the catch below.
			var response = result.data as GeneralResponseModel?
			val patientDetail = response?.data as PatientDetailResponse
			detailsState.value = patientDetail

			// Rows are added to the existing details list, each pairing two translated labels with
			// their values; nullable text fields fall back to empty strings.
			details.apply {
				this.add(
					PatientUiModel(
						translate("emitates_id_label"),
						description = patientDetail.eID ?: "",
						translate("mrn_label"),
						description2 = patientDetail.mRN ?: ""
					)
				)
				this.add(
					PatientUiModel(
						translate("dob_label"),
						description = patientDetail.dOB,
						translate("age_label"),
						description2 = patientDetail.age.toString()
					)
				)
				// Only the contact row passes the isVerify flag; the other rows keep the default
				// false.
				this.add(
					PatientUiModel(
						translate("contact_label"),
						description = patientDetail.mobileNumber.toString(),
						translate("relationship_label"),
						description2 = patientDetail.relation,
						patientDetail.isVerify
					)
				)
				this.add(
					PatientUiModel(
						translate("nationality_label"),
						description = patientDetail.nationality ?: "",
						translate("gender_label"),
						description2 = patientDetail.gender
					)
				)
				this.add(
					PatientUiModel(
						translate("martial_status_label"),
						description = patientDetail.maritalStatusText ?: "",
						translate("language_label"),
						description2 = patientDetail.languageDisplay ?: ""
					)
				)

			}
			mutableResult.value = Event(PatientDetailList(details))
		} else {
			// On a non-success status the result's message is shown instead of rows.
			showError(result.message.toString())
		}
	} catch (e: Exception) {
		// Cancellation is rethrown so the coroutine stops instead of showing an error.
		if (e is kotlinx.coroutines.CancellationException) throw e
		// Exceptions are printed and their message is shown to the user.
		e.printStackTrace()
		showError(e.message.toString())
	} finally {
		hideProgress()
	}
}

/**
 * The coroutine ConfirmPatientDetail launches in the view model's scope: loads the patient's
 * details for patientId.
 */
class FetchPatientDetailCoroutine(
	val viewModel: ConfirmPatientDetailViewModel,
	val patientId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		viewModel.fetchPatientDetail(patientId)
	}
}
