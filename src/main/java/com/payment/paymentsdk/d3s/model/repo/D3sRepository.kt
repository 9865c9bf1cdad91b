package com.payment.paymentsdk.d3s.model.repo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.payment.paymentsdk.helper.extensions.toJson
import com.payment.paymentsdk.helper.retrofit.readErrorBody
import com.payment.paymentsdk.sharedclasses.di.ServiceContainer
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionApi
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/**
 * Asks the gateway how a transaction ended, after a redirect page or for a merchant's query.
 */
class D3sRepository(private val encryptor: Encryptor) {

    private data class QueryRequestBody(
        @SerializedName("profile_id") val profileId: String?,
        @SerializedName("tran_ref") val tranRef: String,
    )

    /**
     * The answer is always Completed, with the transaction's state in its payment result; errors
     * are sorted like those of a transaction request.
     */
    suspend fun queryTransaction(tranRef: String, profileId: String?): TransactionResult {
        return try {
            val api = ServiceContainer.retrofit().create(TransactionApi::class.java)
            TransactionResult.Completed(api.queryTransaction(encryptor.encrypt(QueryRequestBody(profileId, tranRef).toJson())))
        } catch (e: retrofit2.HttpException) {
            try {
                TransactionResult.Error(Gson().fromJson(e.readErrorBody(), ErrorResponseBody::class.java)!!)
            } catch (ex: Exception) {
                TransactionResult.UnknownFailure
            }
        } catch (e: java.io.IOException) {
            TransactionResult.NetworkFailure
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            TransactionResult.UnknownFailure
        }
    }
}
