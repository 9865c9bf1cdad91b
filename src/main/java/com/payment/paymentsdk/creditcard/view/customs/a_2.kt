package com.payment.paymentsdk.creditcard.view.customs

/**
 * The fields of an address section of the card form, in the order the section shows them; the
 * country row comes last.
 */
enum class a_2 {
    NAME,
    EMAIL,
    PHONE,
    ADDRESS,
    CITY,
    STATE,
    ZIP,
    COUNTRY,
}
