/*
 * When a two-way bound view reports a change, copies text from an edit field of an
 * upload-self-patient-detail binding into the view model's LiveData. The index chosen at
 * construction picks the pair: 0 reads firstNameInput into nameLiveData, and any other value reads
 * patientNameEditText into patientNameLiveData. If the binding has no view model, or the chosen
 * LiveData is null, the text is dropped.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel;

public final class TextToLiveDataListener implements InverseBindingListener {
    /**
     * Fixed at construction; every value other than 0 takes the default branch.
     */
    public final int index;
    public final UploadSelfPatientDetailBinding2 value;

    public TextToLiveDataListener(UploadSelfPatientDetailBinding2 addTextToner, int index) {
        this.index = index;
        this.value = addTextToner;
    }

    @Override
    public final void onChange() {
        switch (index) {
            case 0: {
                // Stored as UploadSelfPatientDetailBinding2 but read through the
                // UploadSelfPatientDetailBinding type, which it is assignable to.
                UploadSelfPatientDetailBinding addTextToner = this.value;
                String textValueName = TextViewBindingAdapter.getTextString(addTextToner.firstNameInput);
                boolean viewModelJavaLangObjectNull = false;
                UploadSelfPatientDetailViewModel viewModel = addTextToner.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                MutableLiveData<String> viewModelNameLiveData = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelNameLiveData = viewModel.nameLiveData;
                    if (viewModelNameLiveData != null) {
                        // setValue must run on the main thread, where view text changes are
                        // reported.
                        viewModelNameLiveData.setValue(textValueName);
                    }
                }
                return;
            }
            default: {
                UploadSelfPatientDetailBinding2 valueAddTextToner = this.value;
                // getTextString turns the view's current text into a String before it is stored.
                String textValuePatientNameEditText = TextViewBindingAdapter.getTextString(valueAddTextToner.patientNameEditText);
                boolean viewModelJavaLangObjectNull = false;
                UploadSelfPatientDetailViewModel viewModel = valueAddTextToner.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                MutableLiveData<String> viewModelPatientNameLiveData = null;
                if (viewModelJavaLangObjectNull) {
                    viewModelPatientNameLiveData = viewModel.patientNameLiveData;
                    if (viewModelPatientNameLiveData != null) {
                        viewModelPatientNameLiveData.setValue(textValuePatientNameEditText);
                    }
                }
                return;
            }
        }
    }
}
