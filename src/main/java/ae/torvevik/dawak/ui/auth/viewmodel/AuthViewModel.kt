package ae.torvevik.dawak.ui.auth.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.base.StateViewModel
import app.deeplink.AvailabilityStatus

class AuthViewModel(application: Application) : StateViewModel(application) {
    var loggedOut: Boolean = false
    /**
     * authState holds no value until something is posted to it.
     */
    val authState = MutableLiveData<AuthState>()

    /**
     * The last error AuthActivity.onError received, for the host layout to show.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * How the host frames the current destination; DestinationChangeListener sets it on every
     * navigation, as HomeViewModel's is set for the home screens.
     */
    val availabilityStatus = MutableLiveData(AvailabilityStatus.NORMAL)

    /**
     * True while the user goes through password screens to link a BelmeTra profile to an
     * existing account.
     */
    var isBelmeTraLinkFlow: Boolean = false

    /**
     * True while the password screens run to change the password of a signed-in user; when the
     * new password is saved the flow then clears the stack instead of returning to sign-in.
     */
    var isChangePasswordFlow: Boolean = false
}
