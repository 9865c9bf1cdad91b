package com.payment.paymentsdk.sharedclasses.remote

import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The gateway's endpoints. Both take an encrypted JSON body; an answer other than 2xx throws
 * retrofit2.HttpException with the gateway's error body.
 */
interface TransactionApi {

    /** Starts a transaction; the answer is final or names a redirect page. */
    @POST("payment/request")
    suspend fun sendTransaction(@Body body: RequestBody): TransactionResponseBody

    /** Asks for the state of an earlier transaction by its reference. */
    @POST("payment/query")
    suspend fun queryTransaction(@Body body: RequestBody): TransactionResponseBody
}
