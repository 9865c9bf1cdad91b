/*
 * Encrypts a transaction request, posts it through a Retrofit TransactionApi and turns every
 * outcome into a TransactionResult. A response with a redirect URL becomes Redirect, and any other
 * response becomes Completed. HTTP errors are parsed into ErrorResponseBody, I/O errors become
 * NetworkFailure, and anything else becomes UnknownFailure. Each client creates its API instance
 * once, from ServiceContainer's Retrofit.
 */
package com.payment.paymentsdk.sharedclasses.base

import com.payment.paymentsdk.helper.extensions.toJson
import com.payment.paymentsdk.helper.retrofit.readErrorBody
import com.payment.paymentsdk.sharedclasses.di.ServiceContainer
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.remote.TransactionApi
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

abstract class TransactionApiClient(
    private val encryptor: Encryptor
) {

    private val api = ServiceContainer.retrofit()
        .create(TransactionApi::class.java)

    open suspend fun sendTransaction(
        body: TransactionRequestBody
    ): TransactionResult {

        return try {

            // The request is serialized to JSON before encryption, so the API receives only the
            // encrypted payload.
            val encrypted = encryptor.encrypt(body.toJson())

            val response = api.sendTransaction(encrypted)

            // Only a null redirectUrl counts as Completed; any non-null value yields Redirect.
            if (response.redirectUrl == null) {
                TransactionResult.Completed(response)
            } else {
                TransactionResult.Redirect(response)
            }

        } catch (e: retrofit2.HttpException) {

            // An HttpException carries a non-2xx response, and its body is read as the server's
            // error JSON.
            val errorMessage = e.readErrorBody()

            try {
                // If Gson throws or returns null, the !! throws and the inner catch maps the
                // failure to UnknownFailure.
                TransactionResult.Error(
                    com.google.gson.Gson().fromJson(
                        errorMessage,
                        ErrorResponseBody::class.java
                    )!!
                )
            } catch (ex: Exception) {
                println( "payment_sdk_Logs : ${ex.message}")
                TransactionResult.UnknownFailure
            }

        } catch (e: java.io.IOException) {
            println( "payment_sdk_Logs : ${e.message}")
            TransactionResult.NetworkFailure

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; otherwise the generic clause would
            // report a cancelled call as UnknownFailure.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            println( "payment_sdk_Logs : ${e.message}")
            TransactionResult.UnknownFailure
        }
    }
}
