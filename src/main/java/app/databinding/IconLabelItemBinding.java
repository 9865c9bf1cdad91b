/*
 * Binds a layout whose root is a ConstraintLayout holding an icon and a label, and which has no
 * data expressions. The private constructor maps the view tree into three slots and hands slots 1
 * and 2 to the base fields. It then marks the binding dirty so that one rebind pass runs, and that
 * pass, like every later one, only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconLabelItemBinding extends IconLabelBinding {

    /**
     * View id to slot table for mapBindings: its two entries fill slots 1 and 2, which the private
     * constructor casts to AppCompatImageView and TextView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362439, 1);
        viewIndexes.put(2131362440, 2);
    }

    public IconLabelItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, appCompatImageView, textView);
    }

    public IconLabelItemBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, viewIndexes));
    }

    private IconLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so a pass only resets the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
