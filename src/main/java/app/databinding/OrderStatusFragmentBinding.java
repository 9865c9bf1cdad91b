/*
 * Binds an order status screen to its OrderStatusViewModel. executeBindings fills the action
 * button and two text views from translated labels and the order id, and installs a click callback
 * on the button; onClick then posts a GO_TO_HOME Event into the view model's mutableResult.
 * mDirtyFlags is guarded by synchronizing on this and records what must be rebound; invalidateAll
 * schedules executeBindings, which takes and clears the flags in one step.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.state.Event;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import orderstatus.OrderStatusAction;

public final class OrderStatusFragmentBinding extends OrderStatusBinding implements ClickListener {
    // View ids without binding expressions, mapped to their index in the bound views array
    public static final SparseIntArray orderStatusViewIdMap = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback23;
    public long mDirtyFlags;

    static {
        orderStatusViewIdMap.put(2131363114, 4);
    }

    /**
     * Resolves the layout into a five-slot array: index 0 is the root, 1 to 3 are the tagged
     * views, and 4 is the RecyclerView found through the id map.
     */
    public OrderStatusFragmentBinding(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 5, null, orderStatusViewIdMap));
    }

    private OrderStatusFragmentBinding(Object obj, View view, Object[] objArr) {
        super(null, view, (AppCompatButton) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (RecyclerView) objArr[4]);
        // Every bit is set first, but invalidateAll below overwrites the word with 2, so the first
        // executeBindings sees only bit 2 and still sets both the texts and the listener.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        this.mCallback23 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // The click id is ignored; with no view model attached, the click does nothing.
        OrderStatusViewModel orderStatusViewModel = this.viewModel;
        if (orderStatusViewModel != null) {
            orderStatusViewModel.mutableResult.setValue(new Event(OrderStatusAction.GO_TO_HOME));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String strK;
        String actionText = null;
        // Flags are copied and cleared together under the lock, so a change arriving during
        // binding sets new bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderStatusViewModel orderStatusViewModel = this.viewModel;
        // Mask 3 covers bits 1 and 2; with a null view model both translated labels become null,
        // and statusText gets a value built from "#" and a null order id.
        if ((j & 3) != 0) {
            str = orderStatusViewModel != null ? orderStatusViewModel.translate("bottom_sheet_title") : null;
            actionText = orderStatusViewModel != null ? orderStatusViewModel.translate("action_go_to_home") : null;
            String orderId = orderStatusViewModel != null ? orderStatusViewModel.orderId : null;
            strK = com.google.android.gms.internal.measurement.e2_2.u("#", orderId);
        } else {
            str = null;
            strK = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            TextViewBindingAdapter.setText(this.statusText, strK);
            TextViewBindingAdapter.setText(this.dateText, str);
        }
        // Bit 2 is the one invalidateAll sets, so the listener is attached only on a full rebind.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback23);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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
