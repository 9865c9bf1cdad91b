package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way binding of a medication row's check box: the box's state goes back to the bound item's
 * checked flag. sourceId names the view in the binding; sourceId 2 is the settings screen's old
 * password input instead (binding a SettingsBinding2), whose text goes back to the view model.
 */
class ListenerCallback(private val binding: Any, val sourceId: Int) : InverseBindingListener {
    override fun onChange() {
        if (sourceId == 2) {
            val settings = binding as SettingsBinding2
            settings.viewModel?.oldPassword?.value = TextViewBindingAdapter.getTextString(settings.oldPasswordInput)
            return
        }
        val row = binding as MedicationItemBinding2
        row.medicationItem?.checked = row.checkBox.isChecked
    }
}
