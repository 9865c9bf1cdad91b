/*
 * Binds a single-text layout whose root ConstraintLayout forwards clicks to an ActionHandler. The
 * click listener is attached once per full invalidation, and onClick reads the current viewModel
 * field at click time, so replacing the handler needs no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.delivery.ActionHandler;
import callback.ClickListener;

public final class SingleTextBindingImpl
extends SingleTextBinding  implements ClickListener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id into slot 1; the root takes slot 0 by tag.
        sViewsWithIds.put(2131362031, 1);
    }
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation; invalidateAll at the end of construction
     * narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    @Nullable
    public final com.google.android.material.datepicker.z mCallback1;

    public SingleTextBindingImpl(View _root) {
        this(_root, ViewDataBinding.mapBindings(null, _root, 2, null, sViewsWithIds));
    }
    private SingleTextBindingImpl(View _root, Object[] argValues) {
        super(null, _root
            , (TextView) argValues[1] );
        this.mboundView0 = (ConstraintLayout) argValues[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        this.mCallback1 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long __dirtyFlags = 0;
        synchronized(this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 does work; a pass caused by setViewModel (0x1) changes nothing on screen.
        if ((__dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void setViewModel(@Nullable ActionHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are used, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public final void onClick(int callbackArg_0) {
        // The field is read once, so a concurrent setViewModel cannot null it between the check
        // and the call.
        ActionHandler viewModel = this.viewModel;
        // localize variables for thread safety
        // viewModel != null
        if (viewModel != null) {


            viewModel.handleAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
