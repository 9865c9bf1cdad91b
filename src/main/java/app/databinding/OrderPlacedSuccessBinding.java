package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for it_order_placed_successuflly, one label/value row of the payment details on the
 * success screen. The texts are set by the screen, so no expressions are bound.
 */
public final class OrderPlacedSuccessBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleLabel;
    public final TextView valueLabel;
    public long mDirtyFlags;

    static {
        // The label at slot 1 and the value at slot 2 are found by id.
        sViewsWithIds.put(2131362387, 1);
        sViewsWithIds.put(2131363272, 2);
    }

    public OrderPlacedSuccessBinding(View root) {
        this(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private OrderPlacedSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleLabel = (TextView) bindings[1];
        this.valueLabel = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
