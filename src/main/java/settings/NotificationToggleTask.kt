package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The notification row's click, launched by the settings binding in the view model's scope: runs
 * toggleNotification. The continuation argument is unused.
 */
class NotificationToggleTask(
    private val viewModel: SettingsViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toggleNotification(viewModel)
    }
}
