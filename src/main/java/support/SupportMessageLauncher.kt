/*
 * Fetches service areas inside runWithProgress. On SUCCESS, the payload's message is published as
 * a KeyValueFormatter event. Any other status shows the response message as an error.
 */
package support

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.home.support.SupportViewModel
import app.api.ResultStatus
import kotlin.coroutines.cancellation.CancellationException
import support.ShowSupportMessageEvent as KeyValueFormatter

internal suspend fun SupportViewModel.launchSupportMessage() {
  runWithProgress {
    try {
      val serviceResponse = repository.getServiceAreas()
      if (serviceResponse.status == ResultStatus.SUCCESS) {
        // If data is null, the published text is "null".
        val data = serviceResponse.data as GeneralResponseModel?
        publishResult(KeyValueFormatter(data?.message.toString()))
      } else {
        showError(serviceResponse.message.toString())
      }
    } catch (e: CancellationException) {
      // Rethrowing lets cancellation stop the coroutine instead of being shown as an error.
      throw e
    } catch (e: Exception) {
      // Failures are printed and shown to the user.
      e.printStackTrace()
      showError(e.message.toString())
    }
  }
}
