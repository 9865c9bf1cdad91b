package profile.edit.tasks

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Publishes the remaining seconds once per second until the countdown drops below zero
class ResendCountdownTask(
    private val viewModel: EditProfileViewModel,
    private val countdown: Ref.IntRef
) {
    suspend fun run() {
        // Starting at 3, this publishes 3, 2, 1, 0 over four seconds; a negative start still
        // publishes once.
        do {
            viewModel.resendSeconds.value = countdown.element
            delay(1000L)
            countdown.element--
        } while (countdown.element >= 0)
    }
}
