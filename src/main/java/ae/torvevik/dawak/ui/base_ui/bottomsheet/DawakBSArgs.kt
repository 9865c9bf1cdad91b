/*
 * Parcelable arguments for the bottom sheet: heading, CTA text, rows and list type.
 */
package ae.torvevik.dawak.ui.base_ui.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DawakBSArgs(
    val headingText: String,
    val ctaText: String,
    val items: List<DawakBSItem>,
    val listType: DawakBSListType
) : Parcelable
