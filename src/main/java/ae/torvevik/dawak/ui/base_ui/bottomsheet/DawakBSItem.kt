/*
 * One parcelable sheet row: its title and whether it is selected.
 */
package ae.torvevik.dawak.ui.base_ui.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DawakBSItem(
    val title: String,
    val isSelected: Boolean
) : Parcelable
