/*
 * Flips the boolean toggle state. The inverse goes to the repository's setLanguage first, and only
 * then is it stored and announced with a ToggleUpdated event.
 */
package app.profile

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel
import app.ui.state.Event
import app.remote.UserRepository as ProfileRepositoryImpl

class ToggleCoroutine(private val model: ProfileViewModel) {
    suspend fun run() {
        try {
            // A null state does nothing. Example: a state of true sends false to setLanguage; if
            // that call throws, the state stays true and the message below is shown.
            model.toggleState.value?.let {
                (model.repository as ProfileRepositoryImpl).setLanguage(!it)
                model.toggleState.setValue(!it)
                model.uiEvent.setValue(Event(ToggleUpdated))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model.showMessage("Something went wrong.")
        }
    }
}
