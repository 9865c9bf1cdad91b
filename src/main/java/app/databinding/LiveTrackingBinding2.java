package app.databinding;

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.StringUtils;

/**
 * Binds the live-tracking sheet header, which is a headline and the order id prefixed with "#". It
 * also drives the included detail binding.
 */
public final class LiveTrackingBinding2 extends LiveTrackingContentBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    // internal
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1
            , new String[] {"it_live_tracking_detail"}
            , new int[] {4}
            , new int[] {2131558588});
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

        if (viewModelDirty != 0L) {
            String viewModelOrderId = null;
            if (viewModel != null) {
                // read viewModel.orderId
                viewModelOrderId = viewModel.orderId;
                // A null view model leaves the headline null.
                viewModelOnBottomSheetDialog = viewModel.onBottomSheetDialog("bottom_sheet_title");
            }
            // read "#" + viewModel.orderId
            orderNumber = StringUtils.concat("#", viewModelOrderId);
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvHeadline, viewModelOnBottomSheetDialog);
            TextViewBindingAdapter.setText(this.tvTitle, orderNumber);
        }
        // The nested binding runs on every pass, even one with no bits of its own, so its
        // driverLocation updates are applied whenever this binding executes.
        detailBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so flushing this binding
        // also reaches it.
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
        // Invalidating the nested binding as well makes its labels and tracking values re-bind
        // together with this header.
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
        // Forwarded so the included binding observes driverLocation under the same owner as this
        // one.
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    public LiveTrackingBinding2(@Nullable final Object bindingComponent, @NonNull final View root,
                                LiveTrackingBinding detailBinding, FrameLayout mapContainer, LinearLayout detailsLayout,
                                MapView mapView, AppCompatTextView tvHeadline, AppCompatTextView tvTitle, View viewEmptyTop,
                                RecyclerView fileList) {
        super(bindingComponent, root, detailBinding, mapContainer, detailsLayout, mapView, tvHeadline, tvTitle,
                viewEmptyTop, fileList);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
