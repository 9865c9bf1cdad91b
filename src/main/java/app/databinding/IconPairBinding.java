/*
 * Holds two views and two labels of a paired-views layout. There are no expressions, so
 * executeBindings only clears the dirty flags. The constructor fills the base fields from slots 1
 * to 4 of a five-slot array keyed by viewsWithIds and clears the root's tag. invalidateAll and
 * hasPendingBindings follow the usual flag protocol, so the data-binding runtime sees pending work
 * until the next pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

public final class IconPairBinding extends PairedViewsBinding {
    public long dirtyFlags;

    /**
     * All four child slots come from ids, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(2131362174, 1);
        viewsWithIds.put(2131363288, 2);
        viewsWithIds.put(2131363292, 3);
        viewsWithIds.put(2131362172, 4);
    }

    public IconPairBinding(final Object _bindingComponent, final View _root,
            final android.view.View firstView,
            final android.view.View secondView,
            final android.widget.TextView firstLabel,
            final android.widget.TextView secondLabel) {
        super(_bindingComponent, _root, firstView, secondView, firstLabel, secondLabel);
    }

    public IconPairBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    private IconPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to firstView and slot 1 to secondView, so the base fields do not follow slot
        // order.
        this(bindingComponent, root, (View) bindings[4], (View) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only resets the flags, because there is no expression to write.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
