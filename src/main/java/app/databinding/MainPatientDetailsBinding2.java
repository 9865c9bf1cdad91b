/*
 * Binds a patient details screen to MainPatientDetailsViewModel: translated labels, fields of the
 * selected PatientInfoResponse, and two buttons. Two LiveData values are observed,
 * isNotSelfWithEid under local id 0 and selectedTabTitle under local id 1. Their changes set bits
 * 1 and 2 of mDirtyFlags, and executeBindings re-reads only the groups whose bits are set. Labels
 * come from viewModel.translate with fixed keys. The view-all and call buttons start coroutines in
 * the model's viewModelScope through onClick.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.PatientInfoResponse;
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel;
import app.coroutines.CoroutineLauncher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import visibility.VisibilityBindingAdapters;
import app.patient.detail.CallActionCoroutine;
import app.patient.detail.PatientDetailsCtaCoroutine;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.z;

public final class MainPatientDetailsBinding2 extends MainPatientDetailsBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView eidText;
    public final z clickListener1;
    public final z clickListener2;
    /**
     * Bits: 1 isNotSelfWithEid changed, 2 selectedTabTitle changed, 8 full rebind (the only bit
     * that attaches click listeners); bit 4 appears in every group mask alongside 8.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider2, 10);
        // Slots 10 and 11 are located by id, and mapBindings fills slots 0 to 9 from the layout's
        // binding tags; of these two, only slot 11 is passed to the superclass.
        sViewsWithIds.put(R.id.rv_patient_history, 11);
    }

    public MainPatientDetailsBinding2(View root) {
        // Twelve slots: 0 to 9 for tagged views plus the two id lookups.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private MainPatientDetailsBinding2(View view, Object[] objArr) {
        super(null, view, (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[4], (TextView) objArr[2], (RecyclerView) objArr[11], (TextView) objArr[1], (AppCompatButton) objArr[9], (TextView) objArr[3], (AppCompatButton) objArr[8]);
        this.mDirtyFlags = -1;
        this.nameView.setTag((Object) null);
        this.phoneView.setTag((Object) null);
        this.emailView.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Slot 5 is kept in this class as eidText rather than passed to the superclass.
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[5];
        this.eidText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        this.addressView.setTag((Object) null);
        this.emptyView.setTag((Object) null);
        this.callButton.setTag((Object) null);
        this.historyLabel.setTag((Object) null);
        this.viewAllButton.setTag((Object) null);
        setRootTag(view);
        // Callback ids must match onClick: 1 is the view-all button and 2 is the call
        // button.
        this.clickListener1 = new z(this, 1, 1);
        this.clickListener2 = new z(this, 2, 1);
        // Runs after both listeners exist, since the first bind pass (bit 8) attaches them.
        invalidateAll();
    }

    @Override
    public final void onClick(int callback) {
        if (callback == 1) {
            MainPatientDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Launched in the model's viewModelScope, which androidx cancels when the model is
                // cleared; with no model the tap does nothing.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PatientDetailsCtaCoroutine(viewModel, null), 3);
            }
        } else if (callback == 2) {
            MainPatientDetailsViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new CallActionCoroutine(viewModel2, null), 3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainPatientDetailsViewModel viewModel = this.viewModel;
        String emitesIdLabel;
        String ctaLabel;
        boolean showCta;
        String eid;
        boolean isCMRN;
        String nameUse;
        String dob;
        String mrnWithMRN;
        String relationshipLabel;
        String dobLabel;
        // 15 is 8, 4, 2 and 1 together. The groups are 12 for translated labels, 13 for
        // isNotSelfWithEid and 14 for patient data; bits 8 and 4 enter every group, bits 1 and 2
        // only their own. Example: selectedTabTitle emits, so j = 2; 2 & 12 = 0 means no translate
        // calls, 2 & 13 = 0, and 2 & 14 = 2, so only the patient fields are re-read and written.
        if ((15 & j) != 0) {
            // Labels depend only on the model and fixed keys, not on any LiveData, so they are
            // rebuilt only when bit 8 or 4 is set.
            if ((j & 12) != 0 && viewModel != null) {
                emitesIdLabel = viewModel.translate("emitates_id_label");
                ctaLabel = viewModel.translate("cta_patient_details");
                relationshipLabel = viewModel.translate("relationship_label");
                dobLabel = viewModel.translate("dob_label");
            } else {
                emitesIdLabel = null;
                dobLabel = null;
                relationshipLabel = null;
                ctaLabel = null;
            }
            if ((j & 13) != 0) {
                MutableLiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isNotSelfWithEid;
                } else {
                    loading = null;
                }
                // Re-observes under local id 0; a null LiveData unregisters any earlier one.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null Boolean into false, so showCta is false until the
                // LiveData holds true.
                showCta = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                showCta = false;
            }
            if ((j & 14) != 0) {
                MutableLiveData<PatientInfoResponse> tabTitle;
                String cmrnm;
                if (viewModel != null) {
                    tabTitle = viewModel.selectedTabTitle;
                    cmrnm = viewModel.translate("mrn_label");
                } else {
                    cmrnm = null;
                    tabTitle = null;
                }
                // Registered under local id 1; onFieldChange maps its changes to bit 2.
                updateLiveDataRegistration(1, tabTitle);
                PatientInfoResponse data;
                if (tabTitle != null) {
                    data = tabTitle.getValue();
                } else {
                    data = null;
                }
                // The addressView text is derived from the translated mrn_label, a space and,
                // below, the CMRN, through two calls to e2_2.u; this step runs even when data is
                // null, in which case cmrn is null.
                String concat = com.google.android.gms.internal.measurement.e2_2.u(cmrnm, " ");
                String cmrn;
                if (data != null) {
                    eid = data.getEID();
                    cmrn = data.getCMRN();
                    // showCMRN sets addressView's visibility; with no data it is false.
                    isCMRN = data.showCMRN();
                    dob = data.getDOB();
                    nameUse = data.getNameUse();
                } else {
                    cmrn = null;
                    eid = null;
                    isCMRN = false;
                    nameUse = null;
                    dob = null;
                }
                mrnWithMRN = com.google.android.gms.internal.measurement.e2_2.u(concat, cmrn);
            } else {
                dob = null;
                eid = null;
                isCMRN = false;
                nameUse = null;
                mrnWithMRN = null;
            }
        } else {
            relationshipLabel = null;
            emitesIdLabel = null;
            dob = null;
            eid = null;
            mrnWithMRN = null;
            showCta = false;
            isCMRN = false;
            dobLabel = null;
            ctaLabel = null;
            nameUse = null;
        }
        if ((j & 12) != 0) {
            // nameView shows dob_label, emailView emitates_id_label, historyLabel
            // relationship_label and viewAllButton cta_patient_details.
            TextViewBindingAdapter.setText(this.nameView, dobLabel);
            TextViewBindingAdapter.setText(this.emailView, emitesIdLabel);
            TextViewBindingAdapter.setText(this.historyLabel, relationshipLabel);
            TextViewBindingAdapter.setText(this.viewAllButton, ctaLabel);
        }
        if ((j & 14) != 0) {
            // phoneView gets the DOB, eidText the EID, addressView the MRN text and emptyView the
            // name use.
            TextViewBindingAdapter.setText(this.phoneView, dob);
            TextViewBindingAdapter.setText(this.eidText, eid);
            TextViewBindingAdapter.setText(this.addressView, mrnWithMRN);
            VisibilityBindingAdapters.setVisible(this.addressView, isCMRN);
            TextViewBindingAdapter.setText(this.emptyView, nameUse);
        }
        if ((j & 8) != 0) {
            // Attached only on a full rebind: clickListener2 (id 2) goes on the call button,
            // clickListener1 (id 1) on view-all.
            this.callButton.setOnClickListener(this.clickListener2);
            this.viewAllButton.setOnClickListener(this.clickListener1);
        }
        if ((j & 13) != 0) {
            // viewAllButton's visibility follows isNotSelfWithEid.
            VisibilityBindingAdapters.setVisible(this.viewAllButton, showCta);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every group mask and also attaches the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 (selectedTabTitle) sets bit 2 inline and local id 0 goes through
        // onChangeModelIsLoading; any other id or a non-zero fieldId returns false and requests no
        // rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return onChangeModelIsLoading(fieldId);
    }

    /**
     * Handles local id 0 (isNotSelfWithEid); bit 1 re-evaluates viewAllButton's visibility.
     */
    public final boolean onChangeModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
