package ae.torvevik.dawak.ui.auth.fragments.forget_password

import android.app.Application
import app.ui.base.StateViewModel

/**
 * View model to assist ForgetPasswordFragment
 *
 * @property countryCode Dialling code, initially "+971".
 */
class ForgetPasswordViewModel(application: Application) : StateViewModel(application){
    /**
     * Starts as "+971" and can be reassigned.
     */
    @JvmField
    var countryCode: String = "+971"
}
