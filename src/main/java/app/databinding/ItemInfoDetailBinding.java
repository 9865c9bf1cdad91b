/*
 * Info item binding with no variables: the constructor takes the container, title and subtitle
 * from a five-slot array filled by mapBindings, and a rebind writes nothing, it only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemInfoDetailBinding extends ItemInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Each key is paired with the array slot mapBindings stores that view in; slot 0 holds the
        // ConstraintLayout whose tag is cleared below.
        sViewsWithIds.put(2131362052, 1);
        sViewsWithIds.put(2131363126, 2);
        sViewsWithIds.put(2131362081, 3);
        sViewsWithIds.put(2131362163, 4);
    }

    public ItemInfoDetailBinding(View view, View view2, TextView textView, TextView textView2, Object obj) {
        super(view, view2, textView, textView2, obj);
    }

    public ItemInfoDetailBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is filled but not handed to the base class; slots 1, 3 and 4 become the
        // container, title and subtitle.
        this(root, (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root view with this binding before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
