/*
 * Reads the selected patient info and requests order details for its id. On success it posts the
 * shared success event, and otherwise it shows the server message. Progress is hidden in finally.
 */
package app.patient.detail

import ae.torvevik.dawak.model.schema.home.PatientInfoResponse
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun MainPatientDetailsViewModel.sendOtpCoroutine() {
    showBlankProgress()
try {
    // With no patient selected, the request still goes out with an empty id.
    val selectedTab = selectedTabTitle.value as PatientInfoResponse?
    val patientId = selectedTab?.id ?: ""

    val response = dataSource.getOrderDetails(patientId)
    if (response.status == ResultStatus.SUCCESS) {
        mutableResult.value = Event(
            CompleteOrderUiCreator.successEvent
        )
    } else {
        // A null message on failure shows nothing at all.
        response.message?.let { showError(it) }
    }
}
 catch (ex: Exception) {
    CrashReporter.getInstance().recordException(ex)
}finally {
    hideProgress()
}
}
