/*
 * Holds the confirmation dialog's message, whether the value is an email, and the value itself.
 */
package ae.torvevik.dawak.ui.home.general_yes_no_dialog

import androidx.lifecycle.MutableLiveData
import app.ui.state.BaseViewModel

class GeneralYesNoViewModel : BaseViewModel() {
    @JvmField
    val messageLiveData = MutableLiveData("")
    @JvmField
    var isEmail = false
    var confirmationValue = ""
}
