/*
 * Returns the HTTP error body as text, or null when absent.
 */
package com.payment.paymentsdk.helper.retrofit

import retrofit2.HttpException

fun HttpException.readErrorBody(): String? {
    return response()?.errorBody()?.string()
}
