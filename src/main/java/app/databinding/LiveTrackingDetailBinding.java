/*
 * Binds the tracking detail card. Two labels come from translation keys written once per full
 * rebind, and two values come from the duration and distance texts inside the view model's
 * driverLocation LiveData. executeBindings registers driverLocation in observed slot 0, so each
 * new value reaches onFieldChange, sets bit 0x1 and leads to another pass that rewrites only the
 * two values. invalidateAll sets bit 4, which falls inside the 7L mask, so it refreshes labels and
 * values alike.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.LiveTrackingResponse;
import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveTrackingDetailBinding extends LiveTrackingBinding {

    /**
     * Maps one view id to slot 5 of the six-slot array; that view is not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // internal
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362177, 5);
    }

    public LiveTrackingDetailBinding(@Nullable final Object bindingComponent, @NonNull final View root, AppCompatTextView estArrivalTime,
                                     AppCompatTextView estArrivalTimeValue, AppCompatTextView remainingDistanceLabel,
                                     AppCompatTextView remainingDistanceValue) {
        super(bindingComponent, root, estArrivalTime, estArrivalTimeValue, remainingDistanceLabel,
                remainingDistanceValue);
    }

    public LiveTrackingDetailBinding(View root) {
        this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LiveTrackingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the constructor in the order 1, 4, 3, 2. Slot 0 is the root CardView.
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Overwritten to 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final LiveTrackingViewModel viewModel = this.viewModel;
        // 0x1: driver location changed, 0x2: view model set, 0x4: full rebind
        long trackingDirty = 7L & dirtyFlags;
        String distanceText = null;
        String durationText;

        if (trackingDirty != 0L) {
            // read viewModel.driverLocation
            final MutableLiveData driverLocation = viewModel != null ? viewModel.driverLocation : null;
            // Called even when viewModel is null, in which case any earlier registration in slot 0
            // is dropped.
            updateLiveDataRegistration(0, driverLocation);
            final LiveTrackingResponse liveTrackingResponse = driverLocation != null ? (LiveTrackingResponse) driverLocation.getValue() : null;
            // Any link of response, tracking info, duration or distance may be null, and a null
            // link leaves its text null. Example: tracking info with a duration whose text is "12
            // mins" and no distance sets subtitleText to "12 mins" and footerText to null.
            final LiveTrackingResponse.TrackingInfo liveTrackingResponseTrackingInfo = liveTrackingResponse != null ? liveTrackingResponse.getTrackingInfo() : null;
            final LiveTrackingResponse.TrackingInfo.Duration liveTrackingResponseTrackingInfoDuration;
            final LiveTrackingResponse.TrackingInfo.Distance liveTrackingResponseTrackingInfoDistance;
            if (liveTrackingResponseTrackingInfo != null) {
                liveTrackingResponseTrackingInfoDuration = liveTrackingResponseTrackingInfo.getDuration();
                liveTrackingResponseTrackingInfoDistance = liveTrackingResponseTrackingInfo.getDistance();
            } else {
                liveTrackingResponseTrackingInfoDistance = null;
                liveTrackingResponseTrackingInfoDuration = null;
            }
            durationText = liveTrackingResponseTrackingInfoDuration != null ? liveTrackingResponseTrackingInfoDuration.getText() : null;
            if (liveTrackingResponseTrackingInfoDistance != null) {
                distanceText = liveTrackingResponseTrackingInfoDistance.getText();
            }
        } else {
            // durationText has no initializer, so this branch needs an explicit null; distanceText
            // already starts as null.
            durationText = null;
        }
        // The translated labels do not depend on the view model, so they are written only on a
        // full rebind and keep their text across driverLocation updates.
        if ((dirtyFlags & 4L) != 0L) {
            final AppCompatTextView label = this.titleText;
            final ScreenSource screenSource = ScreenSource.LiveTracking;
            BindingAdapters.setTranslatedText(label, "est_arrival_time_label", screenSource);
            BindingAdapters.setTranslatedText(this.detailText, "remaining_distance_label", screenSource);
        }
        if (trackingDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, durationText);
            TextViewBindingAdapter.setText(this.footerText, distanceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLocation((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDriverLocation(MutableLiveData viewModelDriverLocation, int fieldId) {
        // Only fieldId 0, the catch-all change id, marks bit 0x1; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
