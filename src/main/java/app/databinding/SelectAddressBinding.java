/*
 * Wires a bottom sheet's views to SelectAddressViewModel through a dirty-flag cycle. setViewModel,
 * invalidateAll and onFieldChange set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and redraws. The selected-address LiveData is the only observed
 * value, so its changes re-enable or disable the confirm button without touching the labels.
 * Clicks go to onClick, which reads the view model when the click happens rather than when the
 * views were bound.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.profile.AddressModel;
import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel;

import address.ui.AddressUiEvent;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import app.ui.state.Event;
import app.ui2.LabelTranslator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.address.selection.SaveSelectedAddressLambda;
import callback.ClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of bottom_select_address. The confirm button is enabled once an address is selected
 * (selectedAddress, observed at local field 0), and a click saves that address as the primary one
 * through SaveSelectedAddressLambda in the view model's scope; the add-new text (subtitleView)
 * posts NewAddress. Texts are the manage-address screen's labels. Dirty bits: 1 selectedAddress
 * changed, 2 view model set, 4 full rebind.
 */
public final class SelectAddressBinding extends SelectAddressBaseBinding implements ClickListener {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Both listeners are created once with this binding as their target, and they are set on their
     * views only in a full pass (bit 4).
     */
    public final com.google.android.material.datepicker.z mConfirmClickListener;
    public final com.google.android.material.datepicker.z mAddNewClickListener;

    static {
        // The views have ids only, at slots 1 to 6.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.addressList, 5);
        sViewsWithIds.put(R.id.shimmerLayout, 6);
    }

    public SelectAddressBinding(View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(null, root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SelectAddressBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mConfirmClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        mAddNewClickListener = new com.google.android.material.datepicker.z(this, 2, 1);
        // Sets bit 4, which also falls inside the 0x7 mask, so the first pass sets labels and
        // listeners and registers the selection LiveData.
        invalidateAll();
    }

    /**
     * A click without a view model or without a selected address does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        SelectAddressViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // Source id 2 posts the event; every other id goes to the save path below.
        if (sourceId == 2) {
            vm.mutableResult.setValue(new Event(AddressUiEvent.NewAddress.INSTANCE));
            return;
        }
        // The address is read at click time, so a selection made since the last pass still counts.
        AddressModel address = vm.getSelectedAddress().getValue();
        if (address != null) {
            // The save runs in the view model's coroutine scope, so clearing the view model
            // cancels it; the lambda captures this address, not the LiveData.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SaveSelectedAddressLambda(vm, address).invoke(continuation));
        }
    }

    public final SelectAddressViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(SelectAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed, not assigned, so a pending full pass or selection change isn't lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectAddressViewModel vm = viewModel;
        boolean hasSelection = false;
        // Any of the three bits recomputes the selection; with no view model, hasSelection stays
        // false and the button ends up disabled.
        if ((dirtyFlags & 0x7L) != 0L) {
            MutableLiveData<AddressModel> selected = vm != null ? vm.getSelectedAddress() : null;
            // Registers the LiveData at local field 0, the id that onFieldChange checks.
            updateLiveDataRegistration(0, selected);
            hasSelection = selected != null && selected.getValue() != null;
        }
        // Only a full pass sets texts and listeners; setViewModel alone (bit 2) leaves them as
        // they are.
        if ((dirtyFlags & 0x4L) != 0L) {
            confirmButton.setOnClickListener(mConfirmClickListener);
            subtitleView.setOnClickListener(mAddNewClickListener);
            TextViewBindingAdapter.setText(titleView, LabelTranslator.translateOn("select_address_heading", ScreenSource.ManageAddress));
            TextViewBindingAdapter.setText(subtitleView, LabelTranslator.translateOn("cta_add_address", ScreenSource.ManageAddress));
            TextViewBindingAdapter.setText(confirmButton, LabelTranslator.translateOn("cta_confirm_address", ScreenSource.ManageAddress));
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Example: setViewModel leaves flags at 2, and 2 & 7 is nonzero, so the button follows
            // whether the view model holds an address.
            confirmButton.setEnabled(hasSelection);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with field id 0 marks bit 1, and returning true is what asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 52) {
            setViewModel((SelectAddressViewModel) variable);
            return true;
        }
        return false;
    }
}
