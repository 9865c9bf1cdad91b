/*
 * Fetches the customer profile inside runWithProgress. When the status is SUCCESS and the payload
 * is a non-empty string, it posts an email event with that string and the translated
 * "send_email_subtitle" label for the SendEmail screen. Otherwise an error is shown.
 */
package support

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.home.support.SupportViewModel
import app.api.ResultStatus
import app.deeplink.ScreenSource
import app.ui.state.Event
import app.ui2.LabelTranslator
import support.EmailSupportEvent as SupportEmailRequest

internal suspend fun SupportViewModel.launchSendEmail() {
  runWithProgress {
    val get = repository.getCustomerProfile()
    val message = get.message

    if (get.status == ResultStatus.SUCCESS) {
      val data = get.data as GeneralResponseModel?
      val value = data?.data as String?

      if (data == null || value.isNullOrEmpty()) {
        // A missing payload with a null message shows nothing.
        message?.let { showError(it) }
      } else {
        value?.let {
          mutableResult.value =
            Event(
              SupportEmailRequest(
                value,
                LabelTranslator.translateOn("send_email_subtitle", ScreenSource.SendEmail)
              )
            )
        }
      }
    } else {
      // A null message becomes the text "null" here.
      showError(message.toString())
    }
  }
}
