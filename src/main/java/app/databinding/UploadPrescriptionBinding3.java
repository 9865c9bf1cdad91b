package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetCardView;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;
import ae.torvevik.dawak.utils.widgets.WidgetSelectedFile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_upload_prescription. Slots 1 to 30 hold the form's views in the base
 * class's order. No expressions are bound yet: the fragment and its observers fill the form, and
 * setViewModel only stores the view model.
 */
public final class UploadPrescriptionBinding3 extends UploadPrescriptionBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // None of the form's views is tagged: each is found by its id, in the base class's order.
        sViewsWithIds.put(R.id.attachmentGroup, 1);
        sViewsWithIds.put(R.id.notesInput, 2);
        sViewsWithIds.put(R.id.uploadCard, 3);
        sViewsWithIds.put(R.id.uploadHint, 4);
        sViewsWithIds.put(R.id.optionsGroup, 7);
        sViewsWithIds.put(R.id.previewImage, 8);
        sViewsWithIds.put(R.id.previewCard, 9);
        sViewsWithIds.put(R.id.previewLabel, 10);
        sViewsWithIds.put(R.id.dateInput, 11);
        sViewsWithIds.put(R.id.timeInput, 12);
        sViewsWithIds.put(R.id.prescriptionCard, 14);
        sViewsWithIds.put(R.id.insuranceCard, 15);
        sViewsWithIds.put(R.id.yesOption, 16);
        sViewsWithIds.put(R.id.referralCard, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.summaryLabel, 19);
        sViewsWithIds.put(R.id.choiceGroup, 20);
        sViewsWithIds.put(R.id.errorText, 21);
        sViewsWithIds.put(R.id.doctorCard, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.medicineList, 24);
        sViewsWithIds.put(R.id.medicineCard, 25);
        sViewsWithIds.put(R.id.agreeCheckBox, 26);
        sViewsWithIds.put(R.id.attachCard, 27);
        sViewsWithIds.put(R.id.noOption, 28);
        sViewsWithIds.put(R.id.footerText, 29);
        sViewsWithIds.put(R.id.submitButton, 30);
    }

    public UploadPrescriptionBinding3(View root) {
        this(null, root, mapBindings(null, root, 31, null, sViewsWithIds));
    }

    private UploadPrescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[1], (TextInputEditText) bindings[2], (CardView) bindings[3],
                (AppCompatTextView) bindings[4], (WidgetSelectedFile) bindings[5],
                (WidgetInfoMessage) bindings[6], (Group) bindings[7], (AppCompatImageView) bindings[8],
                (CardView) bindings[9], (TextView) bindings[10], (EditText) bindings[11],
                (EditText) bindings[12], (WidgetSelectedFile) bindings[13], (WidgetCardView) bindings[14],
                (WidgetCardView) bindings[15], (RadioButton) bindings[16], (WidgetCardView) bindings[17],
                (ConstraintLayout) bindings[18], (TextView) bindings[19], (RadioGroup) bindings[20],
                (AppCompatTextView) bindings[21], (WidgetCardView) bindings[22],
                (NestedScrollView) bindings[23], (RecyclerView) bindings[24],
                (WidgetCardView) bindings[25], (AppCompatCheckBox) bindings[26],
                (WidgetCardView) bindings[27], (RadioButton) bindings[28],
                (AppCompatTextView) bindings[29], (AppCompatButton) bindings[30]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setViewModel(UploadPrescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((UploadPrescriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
