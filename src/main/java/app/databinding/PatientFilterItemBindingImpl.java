/*
 * Binds one patient row of a filter list. The patient's name is set on a label, and its checked
 * flag is passed with the checkbox to ViewUtils.setCheckedIfChanged. The setters and setVariable
 * store the position and listener and set dirty bits. executeBindings later clears the bits and
 * applies only the parts whose bits were set. onClick reads the position and listener when called,
 * so their bits drive no view update.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.refill.filter.FilterClickListener;
import app.ui.ViewUtils;

public final class PatientFilterItemBindingImpl extends PatientSelectBinding implements ClickListener {

    public final com.google.android.material.datepicker.z mCallback104;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 8.
     */
    public long mDirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    public PatientFilterItemBindingImpl(View root) {
        // With no id map, mapBindings finds three views by their binding tags: index 0 the row
        // layout, 1 the checkbox, 2 the label.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private PatientFilterItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (AppCompatCheckBox) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.checkbox.setTag(null);
        setRootTag(root);
        this.mCallback104 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int eventAction) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String patientName = null;
        AllRefillResponses.FilterParams.Patient patient = this.mPatient;
        boolean patientIsChecked = false;
        long dirtyFlagsOrig = dirtyFlags;
        // Mask 9 covers bits 8 and 1. For example, after invalidateAll the flags are 8, and 8 & 9
        // = 8 is nonzero, so the patient is read. A null patient leaves the name null and the flag
        // false.
        if ((dirtyFlags & 9) != 0) {
            if (patient != null)
            {
                patientName = patient.getName();
                patientIsChecked = patient.isChecked();
            }
        }
        if ((dirtyFlagsOrig & 8) != 0)
        {
            // Bit 8 is set by invalidateAll, so the row's click listener is attached on the first
            // binding pass rather than on every patient change.
            this.rootLayout.setOnClickListener(this.mCallback104);
        }
        if ((dirtyFlagsOrig & 9) != 0)
        {
            TextViewBindingAdapter.setText(this.label, patientName);
            ViewUtils.setCheckedIfChanged(this.checkbox, patientIsChecked);
        }
    }

    @Override
    public final void onClick(int position) {
        // The int argument is not used; the position comes from the last setPosition call, and
        // nothing happens while no listener is set.
        int itemPosition = this.mPosition;
        FilterClickListener itemClickListener = this.mItem;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemPosition);
        }
    }

    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, because the position is only read in
            // onClick.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setItem(FilterClickListener Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // safeUnbox turns a null Integer into 0, so a missing position becomes row 0.
            setPosition(safeUnbox((Integer) variable));
        }
        else if (20 == variableId) {
            setItem((FilterClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
