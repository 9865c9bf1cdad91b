/*
 * Parcelable pair of slot texts and the slot that is currently chosen.
 */
package ae.torvevik.dawak.ui.home.home_fragment.pick_time_range

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateTimeExtras(val list: List<String>, val selectedSlot: String) : Parcelable
