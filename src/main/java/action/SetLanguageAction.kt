package action

import ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel
import language.LanguageEvents

/**
 * The language screen's choice: stores English (true) or Arabic (false) as the app language, then
 * sends the user on, to the tutorial while the installation is new, else to sign-in.
 */
class SetLanguageAction(private val viewModel: LanguageOptoinsViewModel, private val isEnglish: Boolean) {
    suspend operator fun invoke() {
        viewModel.userRepository.setLanguage(isEnglish)
        // TutorialViewModel clears the flag once the tutorial has been opened.
        val isNewInstallation = viewModel.userRepository.appManager.preferenceManager.commonPrefs
            .getBoolean("IS_NEW_INSTALLATION", true)
        viewModel.emitResult(if (isNewInstallation) LanguageEvents.OPEN_NEXT else LanguageEvents.OPEN_LOGIN)
    }
}
