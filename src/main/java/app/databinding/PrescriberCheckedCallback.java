/*
 * Copies a checkbox's checked state back into the bound prescriber whenever the data binding layer
 * reports a change on that checkbox, completing two-way binding of the check.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import androidx.databinding.InverseBindingListener;

public final class PrescriberCheckedCallback implements InverseBindingListener {
    public final FilterPrescriberItemBinding binding;

    public PrescriberCheckedCallback(FilterPrescriberItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        PrescriberFilterItemBinding inner = this.binding;
        boolean isChecked = inner.checkBox.isChecked();
        AllRefillResponses.FilterParams.Prescriber prescriber = inner.prescriber;
        // Without a prescriber, the new state is dropped.
        if (prescriber != null) {
            prescriber.setChecked(isChecked);
        }
    }
}
