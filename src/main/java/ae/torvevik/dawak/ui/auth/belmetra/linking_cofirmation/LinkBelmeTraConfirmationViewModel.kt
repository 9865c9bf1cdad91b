package ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import androidx.lifecycle.SavedStateHandle
import app.deeplink.ScreenSource
import app.remote.RemoteDataSource
import app.remote.UserRepository
import app.ui.state.BaseViewModel

/**
 * Asks whether the BelmeTra profile passed in as "belmeTraData" should be linked to an existing
 * account; its labels come from the sign-in screen's translations.
 */
class LinkBelmeTraConfirmationViewModel(
    authRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val authRepository: RemoteDataSource = authRepository

    init {
        loadScreenTranslations(listOf(ScreenSource.Login))
    }

    /**
     * Read once at construction. It is null when the "belmeTraData" key is absent.
     */
    val userData: BelmeTraUserData? = savedStateHandle["belmeTraData"]
}
