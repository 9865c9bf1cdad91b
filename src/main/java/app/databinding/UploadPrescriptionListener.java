/*
 * Two-way binding callbacks for an upload-prescription form, one instance per mSwitchId, each
 * copying a widget's current state back into the view model when the view reports a change. Id 0
 * writes notesInput's text into getSearchQuery(); any other id writes agreeCheckBox's checked
 * state into getHasInsuranceCard(). A missing model or LiveData makes the change a no-op.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import androidx.lifecycle.MutableLiveData;

public final class UploadPrescriptionListener implements InverseBindingListener {
    public final int mSwitchId;
    public final UploadPrescriptionBinding3 mHolder;

    public UploadPrescriptionListener(UploadPrescriptionBinding3 holder, int switchId) {
        this.mSwitchId = switchId;
        this.mHolder = holder;
    }

    @Override
    public final void onChange() {
        switch (this.mSwitchId) {
            case 0: {
                // The holder is read through its UploadPrescriptionBinding2 supertype, where
                // notesInput and viewModel are declared.
                UploadPrescriptionBinding2 holderVar = this.mHolder;
                String text = TextViewBindingAdapter.getTextString(holderVar.notesInput);
                UploadPrescriptionViewModel viewModelReference = holderVar.viewModel;
                if (viewModelReference != null) {
                    MutableLiveData<String> query = viewModelReference.getSearchQuery();
                    if (query != null) {
                        query.setValue(text);
                    }
                }
                return;
            }
            // Every id other than 0 lands here, so 0 is the only id that updates the notes text.
            default: {
                UploadPrescriptionBinding2 holderVar = this.mHolder;
                boolean checked = holderVar.agreeCheckBox.isChecked();
                UploadPrescriptionViewModel viewModelReference2 = holderVar.viewModel;
                if (viewModelReference2 != null) {
                    MutableLiveData<Boolean> query2 = viewModelReference2.getHasInsuranceCard();
                    if (query2 != null) {
                        // LiveData.setValue must be called on the main thread.
                        query2.setValue(checked);
                    }
                }
                return;
            }
        }
    }
}
