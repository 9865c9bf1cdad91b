package ae.torvevik.dawak.ui.base_ui.bottomsheet

import androidx.fragment.app.FragmentActivity

/**
 * The kind of list a DawakBottomSheet shows. The first kind (ordinal 0) hides the item dividers.
 * [actionListener], when set, runs for each option the user selects, with the sheet's
 * DawakBSArgs and its activity; a NormalList has none, so its callers read the result themselves.
 */
enum class DawakBSListType(
    val actionListener: ((DawakBSItem, Any, FragmentActivity) -> Unit)? = null
) {
    NormalList
}
