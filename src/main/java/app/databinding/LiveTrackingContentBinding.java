package app.databinding;

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the live-tracking screen layout. It holds the included detail binding, the map and list
 * views, and the view model variable that subclasses bind.
 */
public abstract class LiveTrackingContentBinding extends ViewDataBinding {

    // variables
    @Nullable
    public LiveTrackingViewModel viewModel;
    // views
    @NonNull
    public final LiveTrackingBinding detailBinding;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AppCompatTextView tvHeadline;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewEmptyTop;
    @NonNull
    public final RecyclerView fileList;

    /**
     * Views are assigned by position, and several share a type. A swapped argument still compiles
     * but wires the wrong view.
     */
    public LiveTrackingContentBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                      LiveTrackingBinding detailBinding, FrameLayout mapContainer, LinearLayout detailsLayout,
                                      MapView mapView, AppCompatTextView tvHeadline, AppCompatTextView tvTitle,
                                      View viewEmptyTop, RecyclerView fileList) {
        super(bindingComponent, root, 1);
        // Must not be null. LiveTrackingBinding2 uses it on every bind, invalidate and lifecycle
        // change without a check.
        this.detailBinding = detailBinding;
        this.mapContainer = mapContainer;
        this.detailsLayout = detailsLayout;
        this.mapView = mapView;
        this.tvHeadline = tvHeadline;
        this.tvTitle = tvTitle;
        this.viewEmptyTop = viewEmptyTop;
        this.fileList = fileList;
    }

    /**
     * The list under the map, under the name the live-tracking screen uses.
     */
    public RecyclerView getRecyclerView() {
        return fileList;
    }

    /**
     * The included detail panel's binding, under the name the tracking observer uses.
     */
    public LiveTrackingBinding getMDetailBinding() {
        return detailBinding;
    }

    /**
     * The details panel, under the name the tracking observer uses.
     */
    public LinearLayout getLl() {
        return detailsLayout;
    }

    /**
     * The spacer shown in place of the map, under the name the tracking observer uses.
     */
    public View getSpaccerView() {
        return viewEmptyTop;
    }

    /**
     * The sliding sheet under the map (its container, id 0x7f0a00b3), under the name the tracking
     * observer uses.
     */
    public FrameLayout getBottomSheetBs() {
        return mapContainer;
    }
}
