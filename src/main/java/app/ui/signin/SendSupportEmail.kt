/*
 * Fetches a string from preferences.getCustomerProfile and, if it is non-empty, posts a
 * Credentials event pairing it with the translated send_email_subtitle label. Unlike the branches
 * lookup, it runs without a progress wrapper, and a null or empty value shows the reply's message
 * instead of emitting ErrorMessage. A failed call also shows the message text.
 */
package app.ui.signin

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import app.api.ResultStatus
import app.deeplink.ScreenSource
import app.ui.state.Event
import app.ui2.LabelTranslator

class SendSupportEmail(private val viewModel: LoginViewModel) {
    suspend fun run() {
        val res = viewModel.preferences.getCustomerProfile()
        val message = res.message
        if (res.status == ResultStatus.SUCCESS) {
            val generalResp = res.data as GeneralResponseModel<String>?
            val supportNumber = generalResp?.data
            if (supportNumber.isNullOrEmpty()) {
                if (message != null) {
                    viewModel.showMessage(message)
                }
            } else if ((if (generalResp != null) supportNumber else null) != null) {
                viewModel.mutableResult.setValue(
                    Event(
                        Credentials(
                            supportNumber,
                            LabelTranslator.translateOn("send_email_subtitle", ScreenSource.SendEmail)
                        )
                    )
                )
            }
        } else {
            viewModel.showMessage(message.toString())
        }
    }
}
