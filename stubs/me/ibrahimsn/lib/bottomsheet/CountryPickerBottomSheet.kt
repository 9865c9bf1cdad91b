package me.ibrahimsn.lib.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ae.torvevik.dawak.R
import app.country.Country
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.Locale

/**
 * Stand-in for the country picker sheet of PhoneNumberKit (me.ibrahimsn.lib), which no registry
 * here serves; the field names are the library's shortened ones the app uses. The sheet is built
 * in code: a search box (when o) over a RecyclerView (id rvCountries) showing adapter m. n lists
 * every region libphonenumber knows with its dialling code, sorted by name; p gets the picked
 * country. Typing in the search box keeps the rows whose name, region or code contain the text.
 */
class CountryPickerBottomSheet : BottomSheetDialogFragment() {

    /** Scope for the app's filtering work; the view's lifecycle scope once the view exists. */
    val l: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope else fallbackScope

    private val fallbackScope: CoroutineScope by lazy { MainScope() }

    /** The adapter showing the rows; the app sets it before showing the sheet. */
    var m: CountryAdapter? = null

    /** Every country with its dialling code, read from libphonenumber's supported regions. */
    val n: List<Country> by lazy { allCountries() }

    /** Whether the search box is shown. */
    var o: Boolean = true

    /** Called with the picked country. */
    var p: ((Country) -> Any?)? = null

    /** The sheet's view of the given id, or null before the view exists. */
    fun N(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        if (o) {
            val search = EditText(context)
            search.hint = "Search"
            search.isSingleLine = true
            search.doAfterTextChanged { filter(it?.toString().orEmpty()) }
            root.addView(
                search, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        val list = RecyclerView(context)
        list.id = R.id.rvCountries
        list.layoutManager = LinearLayoutManager(context)
        val shown = m ?: CountryAdapter(0).also { it.submit(n); m = it }
        if (shown.onItemClick == null) {
            shown.onItemClick = { picked: Country -> p?.invoke(picked); dismiss() }
        }
        list.adapter = shown
        root.addView(
            list, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return root
    }

    /** Keeps the countries whose name, region or dialling code contain query (any case). */
    fun filter(query: String) {
        val text = query.trim().removePrefix("+")
        val rows = if (text.isEmpty()) n else n.filter {
            it.name?.contains(text, true) == true || it.iso2?.contains(text, true) == true ||
                it.countryCode.toString().contains(text)
        }
        m?.submit(rows)
    }

    /**
     * Read from libphonenumber's code-to-region table (the source of its supported regions), so it
     * needs no Context and can be read before the sheet is shown; "001" (non-geographic) is left out.
     */
    private fun allCountries(): List<Country> =
        CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap().flatMap { (code, regions) ->
            regions.filter { it != "001" }.map { region ->
                Country(region, Locale("", region).getDisplayCountry(), code)
            }
        }.sortedBy { it.name }
}
