package app.payment.flow

import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

suspend fun submitTransaction(
    viewModel: com.payment.paymentsdk.creditcard.viewmodel.a_2,
    transactionRequest: TransactionRequestBody
) {

    // The flag stays true across the suspending request and is cleared before the result is
    // dispatched.
    viewModel.a().value = true
    val repository = com.payment.paymentsdk.creditcard.viewmodel.a_2.a(viewModel)
    val apiServiceCall = repository.a(transactionRequest)
    viewModel.a().value = false

    when (apiServiceCall) {
        is com.payment.paymentsdk.sharedclasses.model.a_2.e_2 -> { viewModel.g().value = apiServiceCall.a() as TransactionResponseBody }
        is com.payment.paymentsdk.sharedclasses.model.a_2.d_2 -> { viewModel.f().value = apiServiceCall.a() as TransactionResponseBody }
        is com.payment.paymentsdk.sharedclasses.model.a_2.a_3 -> { viewModel.c().value = apiServiceCall.a() }
        // These two cases are matched by equality, carry no payload, and only post true.
        com.payment.paymentsdk.sharedclasses.model.a_2.b_2 -> { viewModel.d().value = true }
        com.payment.paymentsdk.sharedclasses.model.a_2.c_2 -> { viewModel.e().value = true }
    }
}
