package profile.edit.tasks

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel

// Loads the wallet value into the view model
class LoadUserProfileTask(
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        // Exceptions from the repository are not caught here and reach the caller.
        viewModel.wallet.value = viewModel.repository.getWalletBalance()
    }
}
