/*
 * Connects an upload form to UploadPrescriptionViewModel through a dirty-flag pass that waits
 * until a view model is present. The first pass with a view model registers five LiveData values
 * and sets labels, click listeners, the payment radio listener and two text watchers. Each later
 * pass redraws the chosen patient, facility, insurance name and card file names. Text edits flow
 * back through the watchers into the view model's LiveData, while clicks call view model methods
 * directly.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetCardView;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;
import ae.torvevik.dawak.utils.widgets.WidgetSelectedFile;
import ae.torvevik.dawak.model.schema.home.FacilityType;
import app.prescription.upload.FileDataUi;
import app.prescription.upload.Item;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;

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
 * class's order. The cards open the patient picker (prescriptionCard), the healthcare partners
 * (doctorCard) and the insurance types (insuranceCard), the file widgets and attachCard ask for the
 * card sides and the prescription files, the radio buttons choose the payment, dateInput holds the
 * insurance number and submitButton submits; the chosen values are shown as the view model's
 * LiveData change.
 */
public final class UploadPrescriptionBinding3 extends UploadPrescriptionBinding2 {
    /**
     * Maps view ids to slots 1 to 30; the root, at slot 0, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full pass; bit 4 << n marks that LiveData field n
     * changed.
     */
    public long mDirtyFlags;
    /**
     * Reads the viewModel field at each edit, so edits made before a view model is set are dropped
     * and later ones reach the current one.
     */
    private final TextWatcherAdapter dateWatcher = new TextWatcherAdapter(text -> {
        if (viewModel != null) viewModel.getInsuranceNumber().setValue(text);
    });
    /**
     * Same pattern for notes: each edit of notesInput is stored in the view model's search query.
     */
    private final TextWatcherAdapter notesWatcher = new TextWatcherAdapter(text -> {
        if (viewModel != null) viewModel.getSearchQuery().setValue(text);
    });

    static {
        // None of the form's views is tagged: each is found by its id, in the base class's order
        // (5 and 13 are the front and back of the insurance card).
        sViewsWithIds.put(R.id.attachmentGroup, 1);
        sViewsWithIds.put(R.id.notesInput, 2);
        sViewsWithIds.put(R.id.uploadCard, 3);
        sViewsWithIds.put(R.id.uploadHint, 4);
        sViewsWithIds.put(R.id.frontCardFile, 5);
        sViewsWithIds.put(R.id.infoMessage, 6);
        sViewsWithIds.put(R.id.optionsGroup, 7);
        sViewsWithIds.put(R.id.previewImage, 8);
        sViewsWithIds.put(R.id.previewCard, 9);
        sViewsWithIds.put(R.id.previewLabel, 10);
        sViewsWithIds.put(R.id.dateInput, 11);
        sViewsWithIds.put(R.id.timeInput, 12);
        sViewsWithIds.put(R.id.backCardFile, 13);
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
        // Thirty-one slots: the root plus the thirty views in sViewsWithIds.
        this(null, root, mapBindings(null, root, 31, null, sViewsWithIds));
    }

    private UploadPrescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the base constructor's parameter order and the slot in
        // sViewsWithIds; for example, slot 11, dateInput, is an EditText.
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
        // Sets bit 2; while there is no view model, executeBindings puts the bit back, so the full
        // pass waits.
        invalidateAll();
    }

    public final void setViewModel(UploadPrescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 3 sets both the view-model bit and the full-pass bit, so a new view model also gets
            // fresh listeners that capture it.
            this.mDirtyFlags |= 3L;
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

    /**
     * Bit 2 (a full pass) sets the labels and listeners; bit 1 (the view model) registers the
     * LiveData shown; bits 4 and up (one of them changed) redraw the chosen values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so bits that onFieldChange sets during the pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UploadPrescriptionViewModel viewModel = this.viewModel;
        // Example: the constructor leaves flags at 2, a pass with no view model restores 2,
        // setViewModel ORs in 3 to give 3, and the next pass takes both branches below.
        if (viewModel == null) {
            // Kept for the pass after the view model is set.
            synchronized (this) {
                this.mDirtyFlags |= dirtyFlags;
            }
            return;
        }
        // Either low bit re-registers fields 0 to 4; their order gives the bits 4, 8, 16, 32 and
        // 64 that onFieldChange sets.
        if ((dirtyFlags & 3L) != 0) {
            updateLiveDataRegistration(0, viewModel.getSelectedPatientName());
            updateLiveDataRegistration(1, viewModel.getSelectedFacilityLive());
            updateLiveDataRegistration(2, viewModel.getInsuranceName());
            updateLiveDataRegistration(3, viewModel.getFrontCardFile());
            updateLiveDataRegistration(4, viewModel.getBackCardFile());
        }
        // Listeners set here capture this pass's local viewModel. The radio listener stores
        // R.id.selfPayInsurance for the insurance button and stores any other checked id as given.
        if ((dirtyFlags & 2L) != 0) {
            title(prescriptionCard, label("patient_label"));
            title(doctorCard, label("healthcare_partner"));
            title(insuranceCard, label("insurance_type"));
            title(attachCard, label("add_prescription"));
            yesOption.setText(label("insurance"));
            noOption.setText(label("self_pay"));
            dateInput.setHint(label("insurance_number"));
            notesInput.setHint(label("notes"));
            submitButton.setText(label("submit"));
            prescriptionCard.setOnClickListener(view -> viewModel.openPatientPicker());
            doctorCard.setOnClickListener(view -> viewModel.openFacilities());
            insuranceCard.setOnClickListener(view -> viewModel.openInsuranceTypes());
            fileWidget.setOnClickListener(view -> viewModel.requestUpload(Item.FRONT_CARD));
            secondFileWidget.setOnClickListener(view -> viewModel.requestUpload(Item.BACK_CARD));
            attachCard.setOnClickListener(view -> viewModel.requestUpload(Item.PRESCRIPTION));
            // The insurance radio button stands for the payment by insurance (selfPayInsurance).
            choiceGroup.setOnCheckedChangeListener((group, checkedId) ->
                    viewModel.getPaymentTypeResId().setValue(checkedId == yesOption.getId() ? R.id.selfPayInsurance : checkedId));
            // Removing before adding keeps one watcher per field when full passes repeat.
            dateInput.removeTextChangedListener(dateWatcher);
            dateInput.addTextChangedListener(dateWatcher);
            notesInput.removeTextChangedListener(notesWatcher);
            notesInput.addTextChangedListener(notesWatcher);
            submitButton.setOnClickListener(view -> viewModel.submit());
        }
        // These lines run on every pass that has a view model, whatever bits are set, so any
        // pending bit redraws all five values.
        value(prescriptionCard, viewModel.getSelectedPatientName().getValue());
        FacilityType facility = viewModel.getSelectedFacilityLive().getValue();
        // A null facility clears the card's value text.
        value(doctorCard, facility == null ? null : facility.getValue());
        value(insuranceCard, viewModel.getInsuranceName().getValue());
        FileDataUi front = viewModel.getFrontCardFile().getValue();
        // With no front file chosen, the widget shows the front-card label; once a file is chosen,
        // it shows that file's name.
        fileWidget.getVBinding().titleText.setText(front == null ? label("insurance_card_front") : front.getFileName());
        FileDataUi back = viewModel.getBackCardFile().getValue();
        secondFileWidget.getVBinding().titleText.setText(back == null ? label("insurance_card_back") : back.getFileName());
    }

    /** A label of the upload screen in the app's language. */
    private static String label(String key) {
        // Every label on this screen is looked up against ScreenSource.UploadPrescription.
        return LabelTranslator.translateOn(key, ScreenSource.UploadPrescription);
    }

    private static void title(WidgetCardView card, String text) {
        // Sets the card's heading and forces it visible.
        card.getVBinding().nameText.setText(text);
        card.getVBinding().nameText.setVisibility(View.VISIBLE);
    }

    private static void value(WidgetCardView card, String text) {
        // Writes the chosen value into the card's titleText; null clears it.
        card.getVBinding().titleText.setText(text);
    }

    /** Hands each edit of a field's text to the given setter. */
    private static final class TextWatcherAdapter implements android.text.TextWatcher {
        private final java.util.function.Consumer<String> setter;

        TextWatcherAdapter(java.util.function.Consumer<String> setter) {
            this.setter = setter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Passes the whole new text, not the edited range, so the view model always holds the
            // full field.
            setter.accept(s.toString());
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
            // 2 is enough for a full pass: it also falls within the 3 mask, so LiveData
            // registration follows.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /** A shown LiveData changed: its value is drawn on the next pass. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a change to field 3 (the front card file) sets 4 << 3 = 32; the pass then
            // redraws every value, not only that one.
            this.mDirtyFlags |= 4L << localFieldId;
        }
        // Always true, so every registered field change schedules a rebind.
        return true;
    }
}
