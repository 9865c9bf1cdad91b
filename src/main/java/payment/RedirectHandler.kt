package payment

import com.payment.paymentsdk.apms.view.ApmsFragment
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class RedirectHandler(private val host: ApmsFragment) : Function1<TransactionResponseBody, Unit> {
    override fun invoke(txn: TransactionResponseBody) {
        val params = host.configDetails
        // profileId is null when ApmsFragment.a(host) returns null; the other fields come from txn
        // unchanged.
        val fragment = com.payment.paymentsdk.d3s.view.D3sFragment.newInstance(params?.profileId, txn.redirectUrl, txn.returnX, txn.tranRef, true)
        host.attachFragment(fragment)
    }
}
