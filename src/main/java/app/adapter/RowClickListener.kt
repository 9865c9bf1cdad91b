/*
 * One click listener serves several adapters, and type chooses the branch. Each branch casts owner
 * to its own adapter class, so a type that does not match the owner's class throws
 * ClassCastException. The branches move a single selection, toggle a FAQ entry, mark one address
 * as primary, hand an item to the owner's callback, or apply a language and close the dialog.
 */
package app.adapter

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressSheet
import address.ui.NotifyDataChanged
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dispatch.TaggedDispatcher as SheetCallback
import app.home.medications.MedicationsAdapter
import app.profile.ItemAdapter
import app.ui.dialog.ChooseLanguageAdapter
import app.ui.dialog.DialogController
import app.ui.list.FaqListAdapter

class RowClickListener(
    val owner: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> { // MedicationQtyAdapter
                val adapter = owner as MedicationQtyAdapter
                // The old row is notified before the new one. For example, with previousPosition 1
                // and a click on row 3, rows 1 and 3 rebind and previousPosition becomes 3.
                // Clicking the row that is already selected notifies it twice.
                adapter.selectedPosition = position
                if (adapter.previousPosition != -1) {
                    adapter.notifyItemChanged(adapter.previousPosition)
                }
                if (adapter.selectedPosition != -1) {
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                adapter.previousPosition = adapter.selectedPosition
            }
            1 -> { // FaqListAdapter
                val adapter = owner as FaqListAdapter
                // A negative position skips the toggle entirely.
                if (position >= 0) {
                    val faq = adapter.faqList[position]
                    // Toggle selection, matching entries by question
                    val selected = adapter.selectedFaqList.firstOrNull { it?.getQuestion() == faq.getQuestion() }
                    if (selected != null) {
                        adapter.selectedFaqList.removeAt(adapter.selectedFaqList.indexOf(selected))
                    } else if (faq != null) {
                        adapter.selectedFaqList.add(faq)
                    }
                    adapter.notifyItemChanged(position)
                }
            }
            2 -> { // ItemAdapter, address selection
                val adapter = owner as ItemAdapter
                val dialogFragment = (adapter.owner as SheetCallback).target as SelectAddressSheet
                val viewModel = dialogFragment.viewModel
                val addresses = viewModel.addresses
                // Every address is copied with isPrimary cleared and then only the clicked copy is
                // set, so exactly one address ends up primary.
                val mutableCopy = addresses.map { it.copy(isPrimary = false) }
                mutableCopy[position].isPrimary = true
                viewModel.selectedAddress.postValue(mutableCopy[position])
                viewModel.publishResult(NotifyDataChanged(mutableCopy))
                // The shared list is refilled in place after the result is published, so holders
                // of the same list reference see the new flags.
                addresses.clear()
                addresses.addAll(mutableCopy)
            }
            3 -> { // ItemAdapter
                val adapter = owner as ItemAdapter
                val item = adapter.items[position]
                (adapter.owner as Function1<Any?, Unit>).invoke(item)
            }
            4 -> { // ChooseLanguageAdapter
                val adapter = owner as ChooseLanguageAdapter
                val host = adapter.host
                // A language is applied only when it differs from the current one, but the dialog
                // is dismissed in either case.
                if (position != adapter.selected) {
                    DialogController.applySelection(host, adapter.options[position])
                }
                host.dialog.dismiss()
            }
            else -> { // MedicationsAdapter
                val adapter = owner as MedicationsAdapter
                val item = adapter.items[position]
                (adapter.owner as Function1<Any?, Unit>).invoke(item)
            }
        }
    }
}
