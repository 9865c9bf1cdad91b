/*
 * Binds a patient block to two variables: contentState, a RefillItemUi, and source, a
 * ScreenSource. setContentState sets dirty bit 1, setSource sets bit 2, and invalidateAll sets bit
 * 4. Under mask 5, executeBindings copies the content, derives the weight text, weight visibility
 * and prescriber flags, and writes them to the views. Under mask 6 it translates the three row
 * labels for the source screen. The patient label is set only under bit 4. A null contentState
 * gives null, false or 0 for every value.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import app.ui2.LabelTranslator;
import app.mitabex.model.RefillItemUi;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityBindingAdapters;

public final class PatientDetailBinding extends PatientDetailBaseBinding {

    /**
     * A ConstraintLayout Group. Its visibility applies to all the views it references.
     */
    public final Group prescriberGroup;

    /**
     * The hint pointer is found by id at slot 13 of the 14-slot array.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(R.id.hintDownPointer, 13);
    }

    public PatientDetailBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.mapBindings(null, viewRoot, 14, null, sparseIntArray));
    }

    private PatientDetailBinding(View viewRoot, Object[] objArr) {
        super(null, viewRoot, (TextView) objArr[10], (TextView) objArr[4], (TextView) objArr[5],
                (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[9], (TextView) objArr[8],
                (TextView) objArr[11], (AppCompatTextView) objArr[3], (TextView) objArr[7],
                (TextView) objArr[6]);
        TextView prescriptionTypeView = (TextView) objArr[10];
        View hintDownPointer = (View) objArr[13];

        this.prescriptionTypeText.setTag(null);
        this.dobLabel.setTag(null);
        this.dobValue.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The Group at slot 12 is kept in this class, not passed to the superclass.
        this.prescriberGroup = (Group) objArr[12];
        this.prescriberGroup.setTag(null);
        this.patientLabel.setTag(null);
        this.patientNameText.setTag(null);
        this.prescriptionFromLabel.setTag(null);
        this.prescriberText.setTag(null);
        this.prescriberDetailText.setTag(null);
        this.relationText.setTag(null);
        this.weightLabel.setTag(null);
        this.weightValue.setTag(null);

        setRootTag(viewRoot);
        invalidateAll();
    }

    /**
     * Replaced by 4 when invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefillItemUi contentState = this.contentState;
        ScreenSource screen = this.source;

        // Mask 5 covers bits 1 and 4. After setContentState alone the flags are 1, and 1 & 5 = 1.
        long contentFlags = dirtyFlags & 5L;
        String patientWeight;
        String patientName;
        boolean showPrescriber;
        String prescriptionType;
        String prescribedBy;
        String birthDateText;
        String relation;
        boolean weightMissing;
        boolean prescriberEnabled;
        String weightText;
        boolean hidePrescriber;

        if (contentFlags != 0L) {
            int prescriberType;
            if (contentState != null) {
                patientWeight = contentState.patientWeight;
                patientName = contentState.patientName;
                showPrescriber = contentState.showPrescriber;
                prescriptionType = String.valueOf(contentState.prescriptionType);
                prescribedBy = contentState.prescribedBy;
                birthDateText = contentState.patientBirthDate;
                prescriberType = contentState.prescriberType;
                relation = contentState.relationWithPatient;
            } else {
                // With no content, prescriberType 0 keeps the prescriber enabled and the null
                // weight counts as missing.
                relation = null;
                prescriberType = 0;
                prescribedBy = null;
                birthDateText = null;
                patientName = null;
                showPrescriber = false;
                prescriptionType = null;
                patientWeight = null;
            }

            // weightPrefix comes from e2_2.u on the weight and a space. weightText then appends
            // the item_kgs label, translated for the Home screen.
            String weightPrefix = com.google.android.gms.internal.measurement.e2_2.u(patientWeight, " ");
            weightMissing = patientWeight == null;
            hidePrescriber = !showPrescriber;
            // Only prescriberType 2 disables the prescriber text. Any other value, including 0,
            // keeps it enabled.
            prescriberEnabled = prescriberType != 2;
            if (contentFlags != 0L) {
                // Bit 8 is set only here, when a weight exists, and it gates the isEmpty check
                // below. A null weight sets bit 16 instead.
                dirtyFlags |= weightMissing ? 16L : 8L;
            }
            weightText = new StringBuilder(weightPrefix)
                    .append(LabelTranslator.translateOn("item_kgs", ScreenSource.Home)).toString();
        } else {
            relation = null;
            prescriberEnabled = false;
            weightText = null;
            prescribedBy = null;
            birthDateText = null;
            hidePrescriber = false;
            patientName = null;
            showPrescriber = false;
            prescriptionType = null;
            patientWeight = null;
            weightMissing = false;
        }

        // Labels depend on the analytics screen
        String dobLabelText;
        String weightLabelText;
        String fromLabelText;
        // Mask 6 covers bits 2 and 4, so calling setSource alone translates the labels again
        // without touching the content views.
        if ((dirtyFlags & 6L) != 0L) {
            dobLabelText = LabelTranslator.translateOn("item_patient_dob", screen);
            weightLabelText = LabelTranslator.translateOn("item_patient_weight", screen);
            fromLabelText = LabelTranslator.translateOn("item_prescription_from", screen);
        } else {
            dobLabelText = null;
            fromLabelText = null;
            weightLabelText = null;
        }

        boolean weightEmpty;
        // For example, weight "72" sets bit 8 and isEmpty gives false, so the rows show. Weight ""
        // sets bit 8 and isEmpty gives true, so the rows hide.
        if ((dirtyFlags & 8L) != 0L && patientWeight != null) {
            weightEmpty = patientWeight.isEmpty();
        } else {
            weightEmpty = false;
        }

        // Weight rows are hidden when the weight is missing or empty
        long visibilityFlags = dirtyFlags & 5L;
        int weightVisibility;
        if (visibilityFlags != 0L) {
            if (weightMissing) {
                // A null weight skips the check above and is forced to count as empty, so its rows
                // are hidden too.
                weightEmpty = true;
            }
            if (visibilityFlags != 0L) {
                // Records the branch only. 64 and 32 lie above every mask tested below.
                dirtyFlags |= weightEmpty ? 64L : 32L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            weightVisibility = weightEmpty ? 8 : 0;
        } else {
            weightVisibility = 0;
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.prescriptionTypeText, prescriptionType);
            BindingAdapters.setDate(this.dobValue, birthDateText);
            // The group receives hidePrescriber while prescriberText receives showPrescriber, so
            // they always get opposite values.
            VisibilityBindingAdapters.setVisible(this.prescriberGroup, hidePrescriber);
            TextViewBindingAdapter.setText(this.patientNameText, patientName);
            VisibilityBindingAdapters.setVisible(this.prescriberText, showPrescriber);
            // Both prescriber views get the same text and the same enabled flag.
            BindingAdapters.setTextEnabled(this.prescriberText, prescribedBy, prescriberEnabled);
            BindingAdapters.setTextEnabled(this.prescriberDetailText, prescribedBy, prescriberEnabled);
            TextViewBindingAdapter.setText(this.relationText, relation);
            // The label and value share one visibility, so a hidden weight hides its label too.
            this.weightLabel.setVisibility(weightVisibility);
            this.weightValue.setVisibility(weightVisibility);
            TextViewBindingAdapter.setText(this.weightValue, weightText);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.dobLabel, dobLabelText);
            TextViewBindingAdapter.setText(this.prescriptionFromLabel, fromLabelText);
            // The weight label's text is set under mask 6 and its visibility under mask 5, so each
            // updates on its own.
            TextViewBindingAdapter.setText(this.weightLabel, weightLabelText);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Runs only on full invalidation. It always uses the RefillDetails screen, whatever
            // source is set.
            BindingAdapters.setTranslatedText(this.patientLabel, "item_patient_label", ScreenSource.RefillDetails);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int id) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public final void setContentState(RefillItemUi refillItemUi) {
        this.contentState = refillItemUi;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 32 is the id that setVariable maps to setContentState, and 39 the one for setSource.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSource(ScreenSource analyticsScreen) {
        this.source = analyticsScreen;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setContentState((RefillItemUi) variable);
        }
        else if (39 == variableId) {
            setSource((ScreenSource) variable);
        }
        else {
            // Any id other than 32 or 39 is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
