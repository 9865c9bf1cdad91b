/*
 * Builds the view binding for the reschedule confirm row: it maps five view slots from the root,
 * passes the row's two texts and button to the base class, and keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_confrim_reschedule, the confirm row that the reschedule screen includes. It
 * binds no expressions: the reschedule screen sets its texts and button itself.
 */
public final class ConfirmRescheduleBinding extends PatientActionRowBinding {
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags;

    public ConfirmRescheduleBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, null));
    }

    private ConfirmRescheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1; both are TextView, so swapping them would silently swap the
        // two texts.
        super(root, (TextView) bindings[2], (TextView) bindings[1], (AppCompatButton) bindings[4], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first so setRootTag can store this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
