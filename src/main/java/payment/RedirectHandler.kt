package payment

import com.payment.paymentsdk.apms.view.a_2
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class RedirectHandler(private val host: a_2) : Function1<TransactionResponseBody, Unit> {
    override fun invoke(txn: TransactionResponseBody) {
        val params = a_2.a(host)
        // profileId is null when a_2.a(host) returns null; the other fields come from txn
        // unchanged.
        val fragment = com.payment.paymentsdk.d3s.view.a_2.k.a(params?.profileId, txn.redirectUrl, txn.returnX, txn.tranRef, true)
        a_2.a(host, fragment)
    }
}
