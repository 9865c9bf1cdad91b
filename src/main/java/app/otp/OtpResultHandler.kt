package app.otp

import ae.torvevik.dawak.ui.auth.fragments.otp.OtpFragment
import android.os.Bundle
import androidx.lifecycle.Observer
import app.callbacks.MultiCallback
import app.ui.callbacks.CancelUiCreator
import app.ui.state.Event
import otp.OtpEvents

/**
 * The OTP screen's results. A verified sign-up or e-mail (OtpNavigationState) and a verified login
 * open their success sheet (OtpFragment.navigateAfterOtp); the sign-up sheet's close (PROCEED) goes
 * on to set the password as a verified code does; the rest is CancelUiCreator case 11.
 */
class OtpResultHandler(private val fragment: OtpFragment) : Observer<Event<Any?>?> {

    private val events = CancelUiCreator(fragment, 11)

    override fun onChanged(value: Event<Any?>?) {
        val content = value?.peekContent()
        when {
            content is OtpNavigationState -> value.getContentIfNotHandled()?.let { fragment.navigateAfterOtp(content.userName) }
            content == OtpEvents.VERIFIED && fragment.viewModel.otpType == OtpFlowType.LOGIN ->
                value.getContentIfNotHandled()?.let { fragment.navigateAfterOtp(fragment.viewModel.userNameForOtp) }
            content == OtpEvents.PROCEED -> value.getContentIfNotHandled()?.let { events(Event(OtpEvents.VERIFIED)) }
            value != null -> events(value)
        }
    }

    companion object {
        /** The success sheet closed: a verified login goes home, the other flows as MultiCallback case 5. */
        fun sheetClosed(fragment: OtpFragment, key: String, bundle: Bundle) {
            if (bundle.getString("OTP_TYPE") == OtpFlowType.LOGIN.name) fragment.viewModel.sendEvent(OtpEvents.GO_HOME)
            else MultiCallback(fragment, 5)(key, bundle)
        }
    }
}
