package support

import ae.torvevik.dawak.ui.home.support.SupportViewModel
import crash.CrashReporter

internal suspend fun SupportViewModel.clearSupport() {
  showBlankProgress()

  val repository = repository

  // Both return values are discarded. A failure is only recorded, and progress is always hidden.
  try {
    repository.getLanguageCode()
    repository.getAccessToken()
  } catch (e: Exception) {
    CrashReporter.instance.record(e)
  } finally {
    hideProgress()
  }
}
