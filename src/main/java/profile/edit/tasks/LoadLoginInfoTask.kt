/*
 * Fetches a LoginResponse from the repository, stores it in loginResponse, then copies its first
 * and last names into the separate name fields.
 */
package profile.edit.tasks

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel

// Loads the stored login info into the profile fields
class LoadLoginInfoTask(
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        val response: LoginResponse = viewModel.repository.getPharmacyList()
        // Stored whole because UploadProfileTask reads it for the image, phone, id and email.
        viewModel.loginResponse.value = response
        viewModel.firstName.value = response.firstName
        viewModel.lastName.value = response.lastName
    }
}
