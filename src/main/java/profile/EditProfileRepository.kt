package profile

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.UploadProfileRequest
import ae.torvevik.dawak.model.schema.home.UploadProfileResponse
import app.address.api.HomeApi
import app.api.RequestResult
import app.api.ResultStatus
import app.db.dao.PreferencesStore
import com.google.common.util.concurrent.BaseRepository
import network.NetworkUtils

/**
 * Repository of the edit-profile screen (ViewModelFactory case 11): sends the profile update to
 * the patient API and, once the server accepts it, writes the new names, image and phone number
 * into the stored user, so the other screens show them without a new sign-in.
 */
class EditProfileRepository(
    val apiService: HomeApi,
    val networkUtils: NetworkUtils,
    val userDao: PreferencesStore
) : BaseRepository() {

    suspend fun updateProfile(
        request: UploadProfileRequest
    ): RequestResult<GeneralResponseModel<UploadProfileResponse>> {
        val result = safeApiCall({ apiService.updateProfile(request) }, networkUtils)
        if (result.status == ResultStatus.SUCCESS) {
            userDao.updateProfile(
                request.firstName,
                request.lastName,
                request.imageUrl,
                request.phoneNumber,
                request.userId
            )
        }
        return result
    }
}
