package app.otp

import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Publishes the remaining seconds once per second until the counter drops below zero
internal suspend fun runOtpCountdown(viewModel: OtpViewModel, countdown: Ref.IntRef) {
        // Starting at 3 publishes 3, 2, 1, 0; a negative start still publishes once.
        do {
            viewModel.resendSeconds.value = countdown.element
            delay(1000)
        } while (--countdown.element >= 0)
    
}
