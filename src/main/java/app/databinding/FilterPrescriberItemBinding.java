/*
 * Binds one row of a prescriber filter list: a name label and a checkbox taken from a Prescriber
 * item, plus a row click that reports the row's position to a FilterClickListener. The setters
 * store the listener and position and mark dirty bits. executeBindings writes the name and checked
 * state only when the prescriber bit (1) or the full-invalidate bit (8) is set, and attaches the
 * row and checkbox listeners only on a full invalidate. Position and listener are read when a
 * click happens rather than being bound into the views.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.refill.filter.FilterClickListener;
import app.ui.ViewUtils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.z;

public final class FilterPrescriberItemBinding extends PrescriberFilterItemBinding implements ClickListener {
    public final ConstraintLayout mRoot;
    public final z mClickListener;
    /**
     * Built once per binding and passed to the checkbox through ViewUtils.setCheckListener on each
     * full invalidation.
     */
    public final PrescriberCheckedCallback mBoundListener = new PrescriberCheckedCallback(this);
    /**
     * Bits: 1 prescriber, 2 position, 4 listener, 8 full rebind. The initial -1 marks everything
     * until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1;

    public FilterPrescriberItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private FilterPrescriberItemBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[2], (AppCompatCheckBox) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        setRootTag(view);
        this.mClickListener = new z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callback) {
        // The callback id is ignored, since this binding creates one listener object. Position and
        // listener are read at click time, so the row reports the position last set on it; with no
        // listener the click is dropped.
        int position = this.position;
        FilterClickListener filterClickListener = this.listener;
        if (filterClickListener != null) {
            filterClickListener.onItemClick(position);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String name;
        boolean checked;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllRefillResponses.FilterParams.Prescriber prescriber = this.prescriber;
        // 9 is bit 1 (prescriber) or bit 8 (full rebind); a null prescriber gives a null name and
        // an unchecked box. Example: after only setPosition, j = 2 and 2 & 9 = 0, so the row's
        // views are left as they were.
        long j3 = j & 9;
        if (j3 != 0 && prescriber != null) {
            name = prescriber.getName();
            checked = prescriber.isChecked();
        } else {
            checked = false;
            name = null;
        }
        if ((j & 8) != 0) {
            // Attached only on full invalidation, so later setter calls don't reattach them.
            this.mRoot.setOnClickListener(this.mClickListener);
            ViewUtils.setCheckListener(this.checkBox, null, this.mBoundListener);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            ViewUtils.setCheckedIfChanged(this.checkBox, checked);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListener(FilterClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 20 and 36 are the same variable ids setVariable accepts for the listener and the
        // position.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setListener((FilterClickListener) variable);
        }
        else if (36 == variableId) {
            // safeUnbox turns a null Integer into 0.
            setPosition(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
