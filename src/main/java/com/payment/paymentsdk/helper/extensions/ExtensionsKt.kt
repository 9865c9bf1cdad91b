/*
 * Helpers that turn any object into JSON with Gson and run a block 80 milliseconds later.
 */
package com.payment.paymentsdk.helper.extensions

import android.os.Handler
import com.google.gson.Gson

fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun runDelayed(func: () -> Unit) {
    Handler().postDelayed({
        run(func)
    }, 80L)
}

private fun run(func: () -> Unit) {
    func()
}
