package com.payment.paymentsdk.sharedclasses.model.response

import com.google.gson.annotations.SerializedName

/**
 * The gateway's error body, or a local error with code "-1".
 */
data class ErrorResponseBody(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val msg: String?,
    @SerializedName("trace") val trace: String? = null,
)
