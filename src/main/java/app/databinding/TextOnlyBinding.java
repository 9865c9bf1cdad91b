/*
 * Binds one text view to the textValue string. Nothing is observed, so work happens only after
 * invalidateAll sets bit 0x2 or a caller sets bit 0x1. executeBindings then copies textValue, null
 * included, into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextOnlyBinding extends TextOnlyBaseBinding
{
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131361992, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the snapshot, so the value current at this pass is shown even if it changed
        // after invalidation.
        final String textValue = this.textValue;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, textValue);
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
            // Writing textValue directly sets no bit; calling this afterwards is what makes the
            // new value appear.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public TextOnlyBinding(final Object o, final View view, final AppCompatTextView appCompatTextView) {
        super(o, view, appCompatTextView);
    }

    public TextOnlyBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, VIEW_ID_MAP));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
