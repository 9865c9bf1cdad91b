package ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.deeplink.ScreenSource
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import app.ui2.LabelTranslator
import app.viewmodel2.SignUpFlow

/**
 * ViewModel responsible for the sign-up completion screen.
 *
 * This screen is shown after a user successfully finishes registration flow through different paths:
 * - Standard sign-up
 * - First-time UAE Pass login (auto-registration)
 * - UAE Pass account linking
 *
 * The ViewModel determines which path was taken, chooses the appropriate localized
 * description message, updates LiveData for the View, and loads translations for this screen.
 */
class SignupCompletedViewModel(
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    @JvmField
    val description = MutableLiveData("")

    init {

        // Null when no "FlowNav" argument was passed. That case falls to else and leaves the
        // description empty.
        val flow = savedStateHandle.get<SignUpFlow>("FlowNav")

        val descriptionText = when (flow) {
            // A data object has a single instance, so matching by equality works the same as the
            // `is` checks below.
            BelmeTraRegisterFlow -> {
                LabelTranslator.translateOn("description_uae_pass_registered", ScreenSource.SuccessSignUp)
            }

            is BelmeTraLinkFlow -> {
                LabelTranslator.translateOn("description_uae_pass_linked", ScreenSource.SuccessSignUp)
            }

            is NormalFlow -> {
                LabelTranslator.translateOn("description", ScreenSource.SuccessSignUp)
            }

            else -> ""
        }

        // Set once during init. The text does not change later if the language changes.
        description.value =descriptionText


        // Uses the same SuccessSignUp source as the description labels above.
        loadScreenTranslations(
            listOf(
                ScreenSource.SuccessSignUp
            )
        )
    }

}
