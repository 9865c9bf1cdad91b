package com.payment.paymentsdk.sharedclasses.sealed

/**
 * A failed check of one shipping-address field of the card form: a() is true when the field was
 * left empty, false when it holds an invalid value.
 */
sealed class b_2(private val empty: Boolean) {
    fun a(): Boolean = empty

    /** The country code. */
    class c_2(empty: Boolean) : b_2(empty)

    /** The city. */
    class b_3(empty: Boolean) : b_2(empty)

    /** The state. */
    class h_2(empty: Boolean) : b_2(empty)

    /** The street address. */
    class i_2(empty: Boolean) : b_2(empty)

    /** The zip code. */
    class j_2(empty: Boolean) : b_2(empty)

    /** The e-mail address. */
    class d_2(empty: Boolean) : b_2(empty)

    /** The phone number. */
    class g_2(empty: Boolean) : b_2(empty)

    /** The full name. */
    class e_2(empty: Boolean) : b_2(empty)
}
