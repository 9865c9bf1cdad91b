/*
 * Logs the user out through the view model's repository while showing loading, then emits a
 * FINISHED event.
 */
package app.profile

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel
import base.showLoading
import app.ui.state.Event
import app.remote.UserRepository as ProfileRepositoryImpl

class ProfileLoadCoroutine(private val model: ProfileViewModel) {
    suspend fun run() {
        try {
            model.showLoading()
            (model.repository as ProfileRepositoryImpl).logout()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs in finally, so the screen gets FINISHED even when the logout or the repository
            // cast throws.
            model.uiEvent.setValue(Event(ProfileState.FINISHED))
        }
    }
}
