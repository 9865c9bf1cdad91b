/*
 * Binds an orders list with its empty state: a RecyclerView, an empty-state text and a Group are
 * taken from a six-slot array. The text gets the translated "no_order_msg" label on the Orders
 * screen source. Bit 1 marks that text as stale. invalidateAll sets the bit and requests a rebind,
 * and executeBindings reads and clears it under the lock before writing. No variables feed this
 * binding, and it sets nothing on the list or the group.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.LabelTranslator;
import app.deeplink.ScreenSource;

public final class NoOrdersBinding extends OrdersListBinding2 {
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 5 come from ids, and slot 1, the empty-state text, comes from its binding
        // tag.
        viewsWithIds.put(2131361888, 2);
        viewsWithIds.put(2131362647, 3);
        viewsWithIds.put(2131362165, 4);
        viewsWithIds.put(2131362655, 5);
    }

    public NoOrdersBinding(final Object _bindingComponent, final View _root,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final TextView emptyText,
            final androidx.constraintlayout.widget.Group emptyGroup) {
        super(_bindingComponent, _root, recyclerView, emptyText,
                emptyGroup);
    }

    public NoOrdersBinding(View root) {
        this(null, root, mapBindings(null, root, 6, null, viewsWithIds));
    }

    private NoOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list, slot 1 the text and slot 5 the group. Slots 3 and 4 are mapped but
        // not kept.
        this(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (TextView) bindings[1], (androidx.constraintlayout.widget.Group) bindings[5]);
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // There is only one bit here, so the label is translated again on the pass that follows
        // each invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            TextViewBindingAdapter.setText(
                emptyText,
                LabelTranslator.translateOn("no_order_msg", ScreenSource.Orders)
            );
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
