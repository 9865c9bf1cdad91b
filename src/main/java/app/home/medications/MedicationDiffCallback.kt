/*
 * Tells DiffUtil how to compare two lists of mixed row models, with the rule picked by an integer
 * type fixed at construction. Identity and content checks choose separately: types 0 and 1 match
 * rows by an id field and other types by equals, while contents use equals for types 0 to 2 and
 * title plus selection for any other type.
 */
package app.home.medications

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import androidx.recyclerview.widget.DiffUtil
import app.mitabex.model.RefillItemUi

class MedicationDiffCallback(
    private val oldList: List<Any?>,
    private val newList: List<Any?>,
    // 0: medications, 1: refill items, 3: bottom sheet items, others compare by equality
    private val type: Int
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            // Rows sharing a medicationRequestId count as one row, so an edited medication is
            // reported as a change rather than a removal plus an insert.
            0 -> {
                val oldItem = oldList[oldItemPosition] as MedicationItemUi
                val newItem = newList[newItemPosition] as MedicationItemUi
                oldItem.medicationRequestId == newItem.medicationRequestId
            }

            1 -> {
                val oldItem = oldList[oldItemPosition] as RefillItemUi
                val newItem = newList[newItemPosition] as RefillItemUi
                oldItem.itemId == newItem.itemId
            }

            else -> oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (type) {
            0, 1, 2 -> oldList[oldItemPosition] == newList[newItemPosition]
            else -> {
                val oldItem = oldList[oldItemPosition] as DawakBSItem
                val newItem = newList[newItemPosition] as DawakBSItem
                return oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected
            }
        }
    }
}
