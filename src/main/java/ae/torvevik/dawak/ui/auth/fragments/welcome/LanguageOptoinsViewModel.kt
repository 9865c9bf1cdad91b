package ae.torvevik.dawak.ui.auth.fragments.welcome

import android.app.Application
import app.remote.UserRepository
import app.ui.base.StateViewModel

/**
 * View model of the language screen. Its buttons run SetLanguageAction, which stores the choice
 * through the user repository and posts a LanguageEvent as the result.
 */
class LanguageOptoinsViewModel(
    val userRepository: UserRepository,
    application: Application
) : StateViewModel(application)
