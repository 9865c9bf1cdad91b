package payment

import com.payment.paymentsdk.apms.view.ApmsFragment as a_2
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class RedirectHandler(private val host: a_2) : Function1<TransactionResponseBody, Unit> {
    override fun invoke(txn: TransactionResponseBody) {
        val params = host.configDetails
        // profileId is null when a_2.a(host) returns null; the other fields come from txn
        // unchanged.
        val fragment = com.payment.paymentsdk.d3s.view.D3sFragment.newInstance(params?.profileId, txn.redirectUrl, txn.returnX, txn.tranRef, true)
        host.attachFragment(fragment)
    }
}
