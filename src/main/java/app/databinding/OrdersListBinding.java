/*
 * Binding for the orders list screen built on ShimmerListBinding: it maps nine slots into the
 * base's empty-state view, title, content group, list, container and shimmer, then puts the
 * translated no-orders message into the title on each full rebind. Nothing is observed and no
 * variables are declared, so the flags change only through invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class OrdersListBinding extends ShimmerListBinding {
    /**
     * Maps six view ids to slots 3 to 8; slots 0 to 2 carry binding tags instead, and the
     * constructor clears them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361904, 3);
        sparseIntArray.put(2131363054, 4);
        sparseIntArray.put(2131362711, 5);
        sparseIntArray.put(2131362647, 6);
        sparseIntArray.put(2131362165, 7);
        sparseIntArray.put(2131362655, 8);
    }

    public OrdersListBinding(Object obj, View view, View view2, TextView textView, 
            Group group, RecyclerView recyclerView, ConstraintLayout constraintLayout, 
            ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, view2, textView, group, recyclerView, constraintLayout, shimmerFrameLayout);
    }

    public OrdersListBinding(View root) {
        this(null, root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private OrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots, 0 to 8. The root container at slot 0 is passed into the constructor
        // as rootLayout, and slot 1 is a LinearLayout that is cleared directly.
        // The shimmer layout at slot 4 is the last argument, after the root layout from
        // slot 0.
        this(bindingComponent, root, (View) bindings[3], (TextView) bindings[2], (Group) bindings[8],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[4]);
        // invalidateAll at the end of the constructor replaces this with bit 2 and asks for the
        // first rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        // title and container are the slot 2 and slot 0 views; like slot 1 they are tag-located,
        // so their tags are cleared too.
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is the one invalidateAll sets; the label no_order_msg is translated for the Orders
        // screen source and set as the title text.
        if ((2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, LabelTranslator.translateOn("no_order_msg", 
                    ScreenSource.Orders));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
