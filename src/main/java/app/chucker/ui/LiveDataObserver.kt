/*
 * Routes LiveData updates for several screens through one Observer. kind picks the branch, owner
 * is cast to the screen or menu item being updated, and value is cast to the type that screen
 * expects. Most branches write the value straight into view bindings. The list branches also
 * replace the adapter items and toggle the empty view, one branch only swaps a menu icon, and one
 * launches a coroutine to render a payload. Any kind outside 0 to 6 treats owner as a one-argument
 * function and passes the value on.
 */
package app.chucker.ui

import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import binding.ChuckerListLineTransactionBinding
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import java.text.DateFormat
import kotlinx.coroutines.launch
import throwables.ErrorDetails
import transaction.PayloadTask

class LiveDataObserver(
    val owner: Any?,
    val kind: Int
) : Observer<Any?> {
    /**
     * Runs on every emission, and each branch overwrites the views it touches rather than merging
     * with earlier values.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val requestUiModel = value as ErrorDetails
                // The date uses a short date style and a medium time style in the default locale.
                val errorBinding = (owner as ThrowableActivity).errorBinding
                (errorBinding.dateView as TextView).text = DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.MEDIUM
                ).format(requestUiModel.date)
                val errorBodyBinding = errorBinding.header as ChuckerListLineTransactionBinding
                (errorBodyBinding.titleView as TextView).text = requestUiModel.title
                (errorBodyBinding.subtitleView as TextView).text = requestUiModel.subtitle
                (errorBodyBinding.summaryView as TextView).text = requestUiModel.summary
                (errorBinding.bodyView as TextView).text = requestUiModel.body
            }

            1 -> {
                val errors = value as List<Nothing>
                val errorsAdapter = (owner as ThrowableListFragment).errorsAdapter
                // notifyDataSetChanged redraws every row because the whole list is replaced at
                // once.
                errorsAdapter.items = errors
                errorsAdapter.notifyDataSetChanged()
                val errorsBinding = owner.errorsBinding
                // The empty view is shown only while there is nothing to list.
                (errorsBinding.emptyView as LinearLayout).visibility =
                    if (errors.isEmpty()) View.VISIBLE else View.GONE
            }

            2 -> {
                // A null title is written as is, leaving the title view empty.
                val transactionInfo = value as String?
                val transactionBinding = (owner as TransactionActivity).transactionBinding
                (transactionBinding.titleView as TextView).text = transactionInfo
            }

            3 -> {
                val encode = value as Boolean
                val menuItem = owner as MenuItem
                // true and false each select one of two fixed icons, so the icon always follows
                // the latest emitted value.
                val iconRes = if (encode) {
                    2131230940
                } else {
                    2131230938
                }
                menuItem.setIcon(iconRes)
            }

            4 -> {
                val transactions = value as List<Nothing>
                val transactionsAdapter = (owner as TransactionListFragment).transactionsAdapter
                transactionsAdapter.items = transactions
                transactionsAdapter.notifyDataSetChanged()

                // Same empty-view rule as the error list.
                val transactionsBinding = owner.transactionsBinding
                (transactionsBinding.emptyView as LinearLayout).visibility =
                    if (transactions.isEmpty()) View.VISIBLE else View.GONE
            }

            5 -> {
                val httpTransaction = value as Pair<HttpTransaction?, Boolean>
                val transactionOverviewFragment = owner as TransactionOverviewFragment
                // With a null transaction every text below becomes null, and the status shows the
                // text "null" because toString on a null receiver returns it.
                val transaction = httpTransaction.first
                val encoded = httpTransaction.second
                val overviewBinding = transactionOverviewFragment.overviewBinding
                overviewBinding.urlView.text = transaction?.getFormattedUrl(encoded)
                overviewBinding.methodView.text = transaction?.method
                overviewBinding.protocolView.text = transaction?.protocol
                overviewBinding.statusView.text = transaction?.status.toString()
                overviewBinding.responseView.text = transaction?.responseSummaryText

                val isSsl = transaction?.isSsl
                val securityGroup = overviewBinding.sslGroup
                // With no SSL flag the security row is hidden; otherwise it is shown with one of
                // two fixed strings.
                if (isSsl == null) {
                    securityGroup.visibility = View.GONE
                } else {
                    val isSslString = if (isSsl) 2132017326 else 2132017289
                    val securityInfo = overviewBinding.sslValueView
                    securityGroup.visibility = View.VISIBLE
                    securityInfo.setText(isSslString)
                }

                // The TLS version and cipher suite rows are made visible only when a value is
                // present; with null they are left as they were.
                transaction?.responseTlsVersion?.let {
                    overviewBinding.tlsVersionView.text = it
                    overviewBinding.tlsVersionGroup.visibility = View.VISIBLE
                }

                transaction?.responseCipherSuite?.let {
                    overviewBinding.cipherSuiteView.text = it
                    overviewBinding.cipherSuiteGroup.visibility = View.VISIBLE
                }

                overviewBinding.requestTimeView.text = transaction?.requestDateString
                overviewBinding.responseTimeView.text = transaction?.responseDateString
                overviewBinding.durationView.text = transaction?.durationString
                overviewBinding.requestSizeView.text = transaction?.requestSizeString
                overviewBinding.responseSizeView.text = transaction?.responseSizeString
                overviewBinding.totalSizeView.text = transaction?.totalSizeString
            }

            6 -> {
                val httpTransaction = value as Pair<HttpTransaction?, Boolean>
                val transactionPayloadFragment = owner as TransactionPayloadFragment
                val transaction = httpTransaction.first
                val encoded = httpTransaction.second
                // A null transaction launches nothing; otherwise PayloadTask runs on the
                // fragment's lifecycle scope and is cancelled when that lifecycle is destroyed.
                if (transaction != null) {
                    transactionPayloadFragment.lifecycleScope.launch(
                        block = PayloadTask(transactionPayloadFragment, transaction, encoded, null)
                    )
                }
            }

            else -> {
                // Fails at this cast if owner is not a one-argument function; otherwise the raw
                // value is passed through unchanged.
                val adapterInvoke = owner as (Any?) -> Unit
                adapterInvoke.invoke(value)
            }
        }
    }

}
