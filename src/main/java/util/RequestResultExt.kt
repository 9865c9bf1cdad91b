package util

import app.api.RequestResult
import app.util.ResponseUtils

/**
 * True when this result's status is SUCCESS, whatever its data.
 */
fun RequestResult<*>.isSuccess(): Boolean = ResponseUtils.isSuccess(this)

/**
 * True when [result]'s status is SUCCESS, whatever its data.
 */
@JvmName("isSuccessResult")
fun isSuccess(result: RequestResult<*>): Boolean = ResponseUtils.isSuccess(result)
