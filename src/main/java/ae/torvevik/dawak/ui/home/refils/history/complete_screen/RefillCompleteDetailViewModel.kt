package ae.torvevik.dawak.ui.home.refils.history.complete_screen

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import javax.inject.Inject

/**
 * Holds the prescription and loading state for the refill detail screens.
 */
class RefillCompleteDetailViewModel @Inject constructor(
    homeRepository: HomeRepositoryImpl,
    userRepository: UserRepository
) : BaseViewModel() {

    val repository: HomeApi = homeRepository
    /**
     * Stays 0 until a fragment copies it from its arguments.
     */
    var prescriptionId: Int = 0
    var medicationDetails: List<*>? = null
    @JvmField
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val dialogVisible = MutableLiveData(false)

    /** Opens the destination with these arguments, such as rate-review for this prescription. */
    fun launchActivity(destination: (Bundle) -> Unit, args: Bundle) = destination(args)

    /** True while a single medication is read aloud. */
    val isSpeaking = MutableLiveData(false)

    /** True while reading aloud is paused. */
    val isPaused = MutableLiveData(false)
}
