/*
 * Binds the live-tracking screen. The order heading and number come from LiveTrackingViewModel,
 * and the included detail layout has its own binding, held as detailBinding. Lifecycle owner,
 * invalidation, pending state and execution are all forwarded from this binding to the include.
 * executeBindings writes the two texts when bit 0x2 or 0x4 is set, then always runs the include's
 * bindings, so one pass refreshes both layouts. invalidateAll sets bit 4, and onFieldChange adds
 * bit 0x1.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import androidx.databinding.adapters.TextViewBindingAdapter;


public final class LiveTrackingBinding2 extends LiveTrackingContentBinding {

    /**
     * Ten slots. setIncludes(1, ...) records that the view in slot 1 contains the
     * it_live_tracking_detail include, whose binding lands in slot 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    // internal
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1
            , new String[] {"it_live_tracking_detail"}
            , new int[] {4}
            , new int[] {2131558588});
        // Slots 5 to 9 are found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362533, 5);
        sViewsWithIds.put(2131361971, 6);
        sViewsWithIds.put(2131363286, 7);
        sViewsWithIds.put(2131363081, 8);
        sViewsWithIds.put(2131363114, 9);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveTrackingViewModel viewModel = this.viewModel;
        // 0x2: view model set, 0x4: full rebind
        long viewModelDirty = dirtyFlags & 6L;
        String viewModelOnBottomSheetDialog = null;
        String orderNumber = null;

        // Example: with orderId "1234", tvTitle shows "#1234" and tvHeadline shows the view
        // model's translation of "bottom_sheet_title".
        if (viewModelDirty != 0L) {
            String viewModelOrderId = null;
            if (viewModel != null) {
                // read viewModel.orderId
                viewModelOrderId = viewModel.orderId;
                viewModelOnBottomSheetDialog = viewModel.translate("bottom_sheet_title");
            }
            // read "#" + viewModel.orderId
            orderNumber = "#" + viewModelOrderId;
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvHeadline, viewModelOnBottomSheetDialog);
            TextViewBindingAdapter.setText(this.tvTitle, orderNumber);
        }
        // Runs on every pass, even when none of this binding's own bits are set, so pending work
        // in the include is executed together with its parent.
        executeBindingsOn(detailBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so a full rebind here reaches it as well.
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailBinding((LiveTrackingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailBinding(LiveTrackingBinding detailBinding, int fieldId) {
        // Bit 0x1 lies outside the 6L mask, so a change reported here only marks this binding as
        // pending. The texts are not rewritten; executeBindingsOn takes care of the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's LiveData registrations follow the same lifecycle owner
        // as this binding.
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    public LiveTrackingBinding2(@Nullable final Object bindingComponent, @NonNull final View root,
                                LiveTrackingBinding detailBinding, FrameLayout mapContainer, LinearLayout detailsLayout,
                                MapView mapView, AppCompatTextView tvHeadline, AppCompatTextView tvTitle, View viewEmptyTop,
                                RecyclerView fileList) {
        super(bindingComponent, root, detailBinding, mapContainer, detailsLayout, mapView, tvHeadline, tvTitle,
                viewEmptyTop, fileList);
    }

    public LiveTrackingBinding2(View root) {
        // Ten slots, 0 to 9. Slot 4 holds the tracking detail include, and the other slots
        // are plain views.
        this(null, root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the constructor: include, map container, container, map, title,
     * subtitle, divider, recycler. In slot numbers that is 4, 6, 1, 5, 2, 3, 8, 9. The handle at
     * slot 7 is mapped but not kept.
     */
    private LiveTrackingBinding2(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LiveTrackingBinding) bindings[4], (FrameLayout) bindings[6],
                (LinearLayout) bindings[1], (MapView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (View) bindings[8], (RecyclerView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Registers the include as contained by this binding. The invalidateAll below also calls
        // into detailBinding, so the field must already be set.
        setContainedBinding(this.detailBinding);
        this.detailsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvHeadline.setTag(null);
        this.tvTitle.setTag(null);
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
