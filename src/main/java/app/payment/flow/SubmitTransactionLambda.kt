/*
 * Sends a transaction request through the view model's repository and publishes the outcome on the
 * view model's observable fields. The loading flag is raised before the suspending repository call
 * and lowered once it returns. Only the field that matches the result kind is written; the others
 * keep their previous values.
 */
package app.payment.flow

import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

suspend fun submitTransaction(
    viewModel: com.payment.paymentsdk.creditcard.viewmodel.CreditCardViewModel,
    transactionRequest: TransactionRequestBody
) {

    // The flag stays true for as long as sendTransaction suspends.
    viewModel.loading.value = true
    val repository = viewModel.repository
    val apiServiceCall = repository.sendTransaction(transactionRequest)
    viewModel.loading.value = false

    // Completed and Redirect results have their data cast to TransactionResponseBody, and the cast
    // throws if the data is another type. NetworkFailure and UnknownFailure are single objects, so
    // they are matched by equality rather than by `is`.
    when (apiServiceCall) {
        is com.payment.paymentsdk.sharedclasses.model.TransactionResult.Completed -> { viewModel.successData.value = apiServiceCall.data as TransactionResponseBody }
        is com.payment.paymentsdk.sharedclasses.model.TransactionResult.Redirect -> { viewModel.redirectData.value = apiServiceCall.data as TransactionResponseBody }
        is com.payment.paymentsdk.sharedclasses.model.TransactionResult.Error -> { viewModel.errorData.value = apiServiceCall.message }
        com.payment.paymentsdk.sharedclasses.model.TransactionResult.NetworkFailure -> { viewModel.networkFailure.value = true }
        com.payment.paymentsdk.sharedclasses.model.TransactionResult.UnknownFailure -> { viewModel.unknownFailure.value = true }
    }
}
