/*
 * Sends the edited names, together with the stored image URL, phone, id and email from
 * loginResponse, to the profile repository, then branches on the contact type. NUMBER and EMAIL
 * pass the new input on to sendUpdate, while NONE refetches the profile and posts an
 * AddressListState event. On an error result it puts the initial email or phone back into
 * loginResponse before showing the message. Progress is shown first and hidden in finally.
 */
package profile.edit.tasks

import ae.torvevik.dawak.model.schema.home.UploadProfileRequest
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import app.ui.state.Event
import helpers.ContextHelper

// Upload profile
class UploadProfileTask(
    private val viewModel: EditProfileViewModel,
    private val updateType: ContactType
) {
    suspend fun run() {
        viewModel.showBlankProgress()
        try {
            // Without stored login info nothing is sent; the return still runs finally, so
            // progress is hidden.
            val response = viewModel.loginResponse.value ?: return
            val result = viewModel.profileRepository.updateProfile(
                UploadProfileRequest(
                    viewModel.firstName.value ?: "",
                    "profileImage",
                    response.imageUrl ?: "",
                    viewModel.lastName.value ?: "",
                    response.phoneNumber,
                    response.id,
                    response.email
                )
            )
            if (result.status == ResultStatus.SUCCESS) {
                when (updateType) {
                    // The phone input is passed through ContextHelper.formatPhoneNumber before
                    // being sent on.
                    ContactType.NUMBER ->
                        viewModel.sendUpdate(updateType, ContextHelper.formatPhoneNumber(viewModel.phoneInput.value))
                    ContactType.EMAIL ->
                        viewModel.sendUpdate(updateType, viewModel.emailInput.value.toString())
                    ContactType.NONE -> {
                        viewModel.fetchProfile()
                        viewModel.mutableResult.value = Event(AddressListState())
                    }
                    else -> {
                    }
                }
            } else if (result.status == ResultStatus.ERROR) {
                // Restore the original contact value after a failed update
                if (updateType == ContactType.EMAIL) {
                    viewModel.loginResponse.value?.email = viewModel.initialEmail
                } else if (updateType == ContactType.NUMBER) {
                    viewModel.loginResponse.value?.phoneNumber = viewModel.initialPhoneNumber
                }
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.hideProgress()
        }
    }
}
