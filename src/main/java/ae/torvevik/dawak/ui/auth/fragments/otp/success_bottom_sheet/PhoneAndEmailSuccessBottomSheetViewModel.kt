/*
 * Holds the OTP flow type for the success sheet, starting at NON, and loads the email-verification
 * success translations when created.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet

import androidx.lifecycle.MutableLiveData
import app.deeplink.ScreenSource
import app.otp.OtpFlowType
import app.ui.state.BaseViewModel

class PhoneAndEmailSuccessBottomSheetViewModel : BaseViewModel() {

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.SuccessEmailVerification
            )
        )
    }

    @JvmField
    val otpType = MutableLiveData(OtpFlowType.NON)
}
