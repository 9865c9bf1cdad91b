package com.google.common.util.concurrent

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import app.api.RequestResult
import app.api.ResultStatus
import network.NetworkUtils
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the repositories. safeApiCall and safeApiCallWithoutData run one Retrofit call and
 * turn its outcome into a RequestResult: the parsed body on success, otherwise the server's
 * message (or a fixed text) with no data. Nothing is sent while offline. Failures never throw, except cancellation.
 * The same steps appear, untyped, as fetchResult and fetchResultWithoutData in CommonUtils.
 */
abstract class BaseRepository {

    /**
     * For replies whose body carries data. The success message is the body's own message.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>, networkUtils: NetworkUtils): RequestResult<T> {
        if (!networkUtils.isConnected()) return failure("No Internet")
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && response.code() < 400) {
                RequestResult(ResultStatus.SUCCESS, body, messageOf(body))
            } else {
                failure(errorText(response, body, fallback = "Network Error"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure(e.message ?: e.toString())
        }
    }

    /** safeApiCall under the parameter names of the callers that name its arguments. */
    suspend fun <T> safeCall(block: suspend () -> Response<T>, dispatcher: NetworkUtils): RequestResult<T> =
        safeApiCall(block, dispatcher)

    /**
     * For replies that carry no data worth showing: a success has an empty message, and a failed
     * reply with neither body nor error message gives the HTTP status text.
     */
    suspend fun <T> safeApiCallWithoutData(apiCall: suspend () -> Response<T>, networkUtils: NetworkUtils): RequestResult<T> {
        if (!networkUtils.isConnected()) return failure("Network Error")
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && response.code() < 400) {
                RequestResult(ResultStatus.SUCCESS, body, "")
            } else {
                failure(errorText(response, body, fallback = response.message()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure(e.message ?: e.toString())
        }
    }

    private fun <T> failure(message: String): RequestResult<T> =
        RequestResult(ResultStatus.ERROR, null, message)

    /**
     * 400 reads the "message" of the error body ("Bad Request" without one); 405 means the account
     * exists already; any other failure takes the body's message, then the error body's.
     */
    private fun errorText(response: Response<*>, body: Any?, fallback: String): String =
        when (response.code()) {
            400 -> errorBodyMessage(response) ?: "Bad Request"
            405 -> "Account already exist"
            else -> if (body != null) messageOf(body) ?: "" else errorBodyMessage(response) ?: fallback
        }

    private fun messageOf(body: Any?): String? = when (body) {
        is GeneralResponseModel<*> -> body.message
        is GeneralResponseWithOutDataModel -> body.message
        else -> null
    }

    // The error body can be read only once; a body that is not JSON or has no "message" gives null.
    private fun errorBodyMessage(response: Response<*>): String? = try {
        response.errorBody()?.string()?.let { JSONObject(it).optString("message").ifEmpty { null } }
    } catch (e: Exception) {
        null
    }
}
