package splash

import ae.torvevik.dawak.ui.splash.SplashViewModel
import app.db.dao.LabelDao
import app.ui.state.Event
import app.ui2.LabelTranslator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Owns all multi-step initialization logic for [SplashViewModel].
 */
internal class SplashInitFlow(private val viewModel: SplashViewModel) {

    /**
     * Runs the full app initialization sequence:
     * - Apply the selected language (defaulting to "en")
     * - Sync addresses then load labels, and load the splash state, in parallel
     * - After the minimum splash delay, navigate to the correct destination
     */
    suspend fun run(scope: CoroutineScope) {
        val selectedLanguage = viewModel.userRepository.getSelectedLanguage()
        LabelTranslator.language = selectedLanguage?.language ?: "en"

        // Labels load only after syncAddresses returns, whatever its result; the block yields that
        // result.
        val syncDeferred = scope.async {
            val synced = viewModel.addressRepository.syncAddresses()
            withContext(Dispatchers.IO) {
                LabelTranslator.setLabels(labelDao.getAllLabels())
            }
            synced
        }

        val stateDeferred = scope.async {
            viewModel.loadSplashState()
        }

        val state = stateDeferred.await()
        // A failed sync ends the flow with no delay and no navigation, discarding the loaded
        // state.
        if (!syncDeferred.await()) return

        // Minimum time the splash screen stays visible
        delay(2300L)
        // Only the true state goes through publishResult; every other route uses navigationEvent.
        if (state) {
            viewModel.publishResult(SplashAction.HOME)
        } else {
            val action = if (viewModel.userRepository.isAdmin) {
                SplashAction.ADMIN
            } else if (viewModel.userRepository.getSelectedLanguage() == null) {
                SplashAction.ONBOARDING
            } else {
                SplashAction.LANGUAGE
            }
            viewModel.navigationEvent.value = Event(action)
        }
    }

    private val labelDao: LabelDao
        get() = viewModel.addressRepository.languageDao
}
