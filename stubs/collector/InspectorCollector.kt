package collector

import android.content.Context

/**
 * Stand-in for the collector of Chucker's HTTP inspector, which the registry doesn't serve. It
 * keeps the transactions InspectorInterceptor hands it in memory, newest last, up to 500; it shows
 * no notification and keeps nothing on disk. options is the option value the app passes (4); the
 * stand-in has no options to set.
 */
class InspectorCollector(val context: Context, val options: Int) {

    /**
     * One request and its response as the inspector saw them; the response fields stay null when
     * the call failed, and error then holds the failure.
     */
    class Transaction(
        val method: String,
        val url: String,
        val requestHeaders: List<Pair<String, String>>,
        val requestBody: String?,
        val requestDate: Long,
    ) {
        var responseCode: Int? = null
        var responseHeaders: List<Pair<String, String>>? = null
        var responseBody: String? = null
        var tookMs: Long? = null
        var error: String? = null
    }

    private val transactions = ArrayList<Transaction>()

    fun onRequestSent(transaction: Transaction) {
        synchronized(transactions) {
            transactions.add(transaction)
            if (transactions.size > MAX_TRANSACTIONS) {
                transactions.removeAt(0)
            }
        }
    }

    fun onResponseReceived(transaction: Transaction) {
        // The transaction was stored by onRequestSent; its response fields are already filled in.
    }

    fun transactions(): List<Transaction> = synchronized(transactions) { ArrayList(transactions) }

    fun clear() {
        synchronized(transactions) { transactions.clear() }
    }

    companion object {
        const val MAX_TRANSACTIONS = 500
    }
}
