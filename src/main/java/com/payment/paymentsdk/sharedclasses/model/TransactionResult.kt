package com.payment.paymentsdk.sharedclasses.model

import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

/**
 * The outcome of one call to the gateway.
 */
sealed class TransactionResult {
    /** The gateway decided the transaction; data holds its verdict. */
    data class Completed(val data: TransactionResponseBody) : TransactionResult()

    /** The payer must still pass the page at data.redirectUrl. */
    data class Redirect(val data: TransactionResponseBody) : TransactionResult()

    /** The gateway refused the request with an error body. */
    data class Error(val message: ErrorResponseBody) : TransactionResult()

    /** The gateway could not be reached. */
    object NetworkFailure : TransactionResult()

    /** Anything else went wrong, such as an answer that could not be read. */
    object UnknownFailure : TransactionResult()
}
