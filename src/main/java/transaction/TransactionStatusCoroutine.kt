package transaction

import com.payment.paymentsdk.d3s.viewmodel.a_2
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

/**
 * Sets a() to true around the call keyed by paymentRef and sessionKey, then sets it back to false.
 * The result then picks one branch: d_2 stores its TransactionResponseBody in f(), a_3 stores its
 * value in c(), and the b_2.a or c_2.a objects set d() or e() to true.
 */
internal suspend fun a_2.transactionStatus(paymentRef : String, sessionKey : String) {
    a().value = true
    val paymentResult = a_2.a(this).a(paymentRef,sessionKey)
    a().value = false
    when (paymentResult) {
        is com.payment.paymentsdk.d3s.model.responsewrappers.a_2.d_2 -> {
            f().value = paymentResult.a() as TransactionResponseBody
        }
        is com.payment.paymentsdk.d3s.model.responsewrappers.a_2.a_3 -> {
            c().value = paymentResult.a()
        }
        com.payment.paymentsdk.d3s.model.responsewrappers.a_2.b_2.a -> {
            d().value = true
        }
        com.payment.paymentsdk.d3s.model.responsewrappers.a_2.c_2.a -> {
            e().value = true
        }
    }
}
