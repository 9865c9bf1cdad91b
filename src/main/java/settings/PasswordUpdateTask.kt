package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update-password click once the binding's checks pass, launched in the view model's scope:
 * runs changePassword. The continuation argument is unused.
 */
class PasswordUpdateTask(
    private val viewModel: SettingsViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changePassword(viewModel)
    }
}
