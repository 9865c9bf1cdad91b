package app.otp.verification

import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import kotlinx.coroutines.delay

// Publishes the remaining seconds once per second, down to and including zero.
suspend fun PhoneOtpViewModel.startCountdownTimer(remainingSeconds: Int) {

    var remainingSeconds = remainingSeconds
    // A do-while loop always publishes at least once, even for zero or a negative start. Starting
    // at 3 publishes 3, 2, 1, 0 over about four seconds.
    do {

        countdownSeconds.value = remainingSeconds
        delay(1000)
        remainingSeconds--
    } while (remainingSeconds >= 0)

}
