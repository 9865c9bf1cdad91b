package app.util

import app.api.RequestResult
import app.api.ResultStatus

/**
 * Tells whether a repository's [RequestResult] came back successful. A success may still carry
 * null data; callers check the payload themselves.
 */
object ResponseUtils {

    @JvmStatic
    fun isSuccess(result: RequestResult<*>): Boolean = result.status == ResultStatus.SUCCESS

    @JvmStatic
    fun isSuccessful(result: RequestResult<*>): Boolean = isSuccess(result)
}
