/*
 * Passes the stored user id (empty if none) to the DAO's updateFlag, then signals that loading
 * completed.
 */
package app.otp

import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import app.remote.UserRepository

class FetchStoredUserAction(private val viewModel: OtpViewModel) {
    suspend fun execute() {
        val repo = viewModel.repository as UserRepository
        val userName = repo.appManager.getUserId() ?: ""
        repo.userDao.updateFlag(userName)
        viewModel.loadUserComplete()
    }
}
