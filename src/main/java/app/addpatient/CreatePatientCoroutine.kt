/*
 * Builds a create-patient request from the search query and the selected relation, then sends it
 * through the repository. On success it posts a phone-verification event with the OTP expiry time,
 * patient id and mobile number. Progress is shown first and hidden in the outer finally, so it is
 * cleared on success, error, exception and cancellation alike.
 */
package app.addpatient

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.CreatePatientRequest
import ae.torvevik.dawak.model.schema.home.CreatePatientResponse
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import kotlin.coroutines.cancellation.CancellationException
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun AddPatientViewModel.createPatientCoroutine() {
    showBlankProgress()
    try {
        try {
            // The middle argument is always an empty string, and toString turns a null query value
            // into the text "null".
            val createPatientRequest =
                CreatePatientRequest(searchQuery.value.toString(), "", getSelectedRelationId())
            val responseModel = repository.createPatient(createPatientRequest)
            // A status other than SUCCESS or ERROR posts no event and shows no message.
            if (responseModel.status == ResultStatus.SUCCESS) {
                val title: GeneralResponseModel<*>? =
                    responseModel.data as GeneralResponseModel<*>?
                val createPatientResponse: CreatePatientResponse =
                    title?.data as CreatePatientResponse

                mutableResult.value = Event(
                    PhoneVerificationEvent(
                        createPatientResponse.OtpExpiryTime,
                        createPatientResponse.patientId,
                        createPatientResponse.mobileNumber
                    )
                )

            } else if (responseModel.status == ResultStatus.ERROR) {
                showError(responseModel.message.toString())
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch, so it is neither recorded nor
            // shown as an error.
            throw ex
        } catch (ex: Exception) {
            // Failures are logged and shown to the user.
            CrashReporter.getInstance().recordException(ex)
            showError(ex.message.toString())
        }
    } finally {
        hideProgress()
    }
}
