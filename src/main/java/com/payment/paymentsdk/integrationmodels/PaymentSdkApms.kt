package com.payment.paymentsdk.integrationmodels

/**
 * Alternative payment methods a merchant can offer instead of the card form.
 */
enum class PaymentSdkApms {
    STC_PAY,
    KNET_CREDIT,
    KNET_DEBIT,
    VALU,
    FAWRY,
    MEEZA_QR,
    OMAN_NET,
    UNION_PAY
}

/**
 * The name the gateway knows the method by: the constant's name in lower case without
 * underscores, for example "stcpay".
 */
fun PaymentSdkApms.getName(): String = name.replace("_", "").lowercase()
