/*
 * Keeps the countries whose code, as text, contains the query (case-sensitive), then posts the
 * filtered list to the rvCountries list through ExecuteRunnable. A null query returns at once and
 * posts nothing.
 */
package search

import androidx.recyclerview.widget.RecyclerView
import app.concurrent.ExecuteRunnable
import ae.torvevik.dawak.R
import kotlinx.coroutines.CoroutineScope
import me.ibrahimsn.lib.bottomsheet.CountryPickerBottomSheet

class CountryFilterContinuation(
    val sheet: CountryPickerBottomSheet,
    val query: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        query ?: return
        val filtered = sheet.n.filter {
            it.countryCode.toString().contains(query, false)
        }
        val recyclerView = sheet.N(R.id.rvCountries) as RecyclerView
        recyclerView.post(ExecuteRunnable(8, filtered, this, false))
    }
}
