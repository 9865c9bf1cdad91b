package editprofile

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ProfileImageUploadResponse
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import android.net.Uri
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import profile.edit.tasks.ContactType

/**
 * Uploads the cropped profile photo (EditProfile, after the crop), then saves the profile with the
 * new image url through updateContact(NONE), which reloads the profile and closes the photo
 * options. A failed upload shows the server message and changes nothing.
 */
class CreatePhotoBodyTask(
    private val viewModel: EditProfileViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showProgress("")
        try {
            val result = viewModel.remoteDataSource.uploadProfileImage(uri)
            if (result.status == ResultStatus.SUCCESS) {
                val url = ((result.data as? GeneralResponseModel<*>)?.data as? ProfileImageUploadResponse)?.url
                viewModel.loginResponse.value?.imageUrl = url
                viewModel.updateContact(ContactType.NONE, "")
            } else {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            CrashReporter.getInstance().recordException(e)
            viewModel.showError(e.message.toString())
        } finally {
            viewModel.hideProgress()
        }
    }
}
