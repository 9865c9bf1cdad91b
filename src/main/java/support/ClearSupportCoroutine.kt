/*
 * Shows a blank progress indicator, asks the repository for the language code and then the token,
 * and records any exception with the crash reporter.
 */
package support

import ae.torvevik.dawak.ui.home.support.SupportViewModel
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

internal suspend fun SupportViewModel.clearSupport() {
  showBlankProgress()

  val repository = repository

  try {
    repository.getLanguageCode()
    repository.getToken()
  } catch (e: Exception) {
    CrashReporter.getInstance().recordException(e)
  } finally {
    // Progress is hidden whether or not the calls fail.
    hideProgress()
  }
}
