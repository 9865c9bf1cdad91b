/*
 * Opens a country picker bottom sheet when the bound view is clicked. Each click builds a new
 * sheet and a new CountryAdapter in the given picker mode. It copies the sheet's n collection into
 * the adapter and passes on the search flag. It then attaches IndexedCallback instances to the
 * adapter's item clicks and to the sheet's p slot. Finally it shows the sheet through the host
 * activity's fragment manager.
 */
package app.country

import android.view.View
import app.callbacks.UiStateObserver as IndexedCallback
import androidx.appcompat.app.AppCompatActivity as FragmentHost
import me.ibrahimsn.lib.bottomsheet.CountryPickerBottomSheet
import me.ibrahimsn.lib.bottomsheet.CountryAdapter

class CountryPickerClickListener(
    val adapter: PhoneFieldState,
    val pickerMode: Int,
    val showSearch: Boolean,
    val host: FragmentHost,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bottomSheet = CountryPickerBottomSheet()
        val countryContainer = CountryAdapter(pickerMode)
        val items = bottomSheet.n
        // Clearing first means the adapter ends up holding exactly the sheet's items, with no
        // entries left over from before.
        countryContainer.items.clear()
        countryContainer.items.addAll(items)
        // A bulk replacement of the list gives no per-item change events, so the whole list is
        // redrawn.
        countryContainer.notifyDataSetChanged()
        bottomSheet.o = showSearch
        countryContainer.onItemClick = IndexedCallback(bottomSheet, 18)
        bottomSheet.m = countryContainer
        bottomSheet.p = IndexedCallback(this, 17)

        // The fixed tag identifies this sheet within the host's supportFragmentManager.
        bottomSheet.show(host.supportFragmentManager, "tag-country-picker")
    }
}
