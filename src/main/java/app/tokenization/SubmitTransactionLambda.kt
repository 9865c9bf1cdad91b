/*
 * Sends one transaction request through the view model's API client and publishes the outcome to
 * the matching observable field of the view model. Loading is set true before the call and false
 * after it, and it turns false before any result field is written, so observers see loading end
 * first. Each result type sets its own field.
 */
package app.tokenization

import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.tokenizationpayment.viewmodel.TokenizationViewModel

class SubmitTransactionLambda(
    private val viewModel: TokenizationViewModel,
    private val requestBody: TransactionRequestBody
) {

    suspend operator fun invoke(): Unit {
        viewModel.loading.value = true

        val apiClient: TransactionApiClient = viewModel.transactionApiClient
        val result = apiClient.sendTransaction(requestBody)

        viewModel.loading.value = false

        when (result) {
            is TransactionResult.Completed -> {
                // Completed and Redirect both carry data cast to TransactionResponseBody, and the
                // cast throws if the data has another type.
                viewModel.successData.value = result.data as TransactionResponseBody
            }

            is TransactionResult.Redirect -> {
                viewModel.redirectData.value = result.data as TransactionResponseBody
            }

            is TransactionResult.Error -> {
                viewModel.errorMessage.value = result.message
            }

            is TransactionResult.NetworkFailure -> {
                viewModel.networkFailure.value = true
            }

            is TransactionResult.UnknownFailure -> {
                viewModel.unknownFailure.value = true
            }
        }
    }
}
