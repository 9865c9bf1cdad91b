/*
 * Binds a selectable option row: mCallback58 is set as the row layout's click listener, and
 * onClick calls the presenter's onClick if one is set. setPresenter and setVariable store the
 * presenter and set bit 1. executeBindings only acts on bit 2 from invalidateAll, since the
 * presenter is read again on each onClick.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.delivery.ActionHandler;

public final class SelectableRadioItemBindingImpl extends SelectableRadioItemBinding implements ClickListener {

    public final com.google.android.material.datepicker.z mCallback58;
    public long mDirtyFlags = -1L;



    public SelectableRadioItemBindingImpl(View root) {
        // Five slots: the root layout at 0, found by its binding tag, and the four id-mapped views
        // at 1 to 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SelectableRadioItemBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (AppCompatTextView) bindings[4], (RadioButton) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3], (ImageView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback58 = new com.google.android.material.datepicker.z(this, 1, 1);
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
            this.mDirtyFlags = 2;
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
        final long dirtyFlagsOrig = dirtyFlags;
        // For example, invalidateAll leaves the flags at 2, so the first pass attaches
        // mCallback58. A later setPresenter leaves only bit 1, and the next pass changes nothing.
        if ((dirtyFlagsOrig & 2) != 0)
        {
            this.rootLayout.setOnClickListener(this.mCallback58);
        }
    }

    @Override
    public final void onClick(int position) {
        // The int argument is not used, and the call does nothing while no presenter is set.
        ActionHandler delegate = this.presenter;
        if (delegate != null) {
            delegate.onClick();
        }
    }

    @Override
    public final void setPresenter(ActionHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    static {
        // The static block runs when the class is initialised, before any constructor, so
        // mapBindings already sees the filled map. Assigning sViewsWithIds before its declaration
        // is allowed because it is an assignment by simple name.
        final SparseIntArray viewIdToIndex;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.optionButton, 1);
        viewIdToIndex.put(R.id.iconView, 2);
        viewIdToIndex.put(R.id.subtitleView, 3);
        viewIdToIndex.put(R.id.titleView, 4);
        sViewsWithIds = viewIdToIndex;
    }


    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            // A value that is not an ActionHandler makes this cast throw ClassCastException; a
            // null clears the presenter.
            setPresenter((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
