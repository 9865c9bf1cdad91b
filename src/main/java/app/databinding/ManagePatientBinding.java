/*
 * Binds the manage-patient screen to a ManagePatientViewModel: translated texts for the add button
 * and two labels, two LiveData loading flags that switch views between two states, and six
 * included shimmer rows. executeBindings observes the view model's LiveData through
 * updateLiveDataRegistration. A later change arrives in onFieldChange, which sets a dirty bit and
 * triggers a rebind. That observation needs a lifecycle owner, and setLifecycleOwner passes it on
 * to the included rows. Pressing the add button posts a LoadState event to the view model's
 * mutableResult.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.patient.LoadState;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import visibility.VisibilityBindingAdapters;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.ViewDataBinding;

public final class ManagePatientBinding extends BaseManagePatientBinding implements ClickListener {

    /**
     * Sixteen slots. setIncludes puts six copies of the same included layout under slot 2, at
     * slots 8 to 13.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(16);
    /**
     * Maps two view ids to slots 14 and 15, which the constructor reads as the shimmer frame and
     * the recycler view.
     */
    public static final SparseIntArray viewIdMap;

    public final ShimmerItemBinding mboundView8;
    public final ShimmerItemBinding mboundView9;
    public final ShimmerItemBinding mboundView10;
    public final ShimmerItemBinding mboundView11;
    public final ShimmerItemBinding mboundView12;
    public final ShimmerItemBinding mboundView13;
    public final com.google.android.material.datepicker.z mcallback1;
    /**
     * Bits: 1 means isLoading7 changed, 2 means isLoading changed, and 8 is a full invalidation.
     * The masks 12, 13, 14 and 15 also test bit 4.
     */
    public long mdirtyFlags = -1L;

    static {
        includes.setIncludes(
                2,
                new String[]{"shimmer_it_patient_list", "shimmer_it_patient_list", "shimmer_it_patient_list", "shimmer_it_patient_list", "shimmer_it_patient_list", "shimmer_it_patient_list"},
                new int[]{8, 9, 10, 11, 12, 13},
                new int[]{2131558747, 2131558747, 2131558747, 2131558747, 2131558747, 2131558747}
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363054, 14);
        viewIdMap.put(2131362774, 15);
    }

    public ManagePatientBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, includes, viewIdMap));
    }

    private ManagePatientBinding(View view, Object[] objects) {
        // Slots 1 and 3 to 7 come from tags in this layout; slots 14 and 15 come from the id map.
        super(
                null,
                view,
                (AppCompatButton) objects[6],
                (TextView) objects[4],
                (Space) objects[7],
                (TextView) objects[5],
                (View) objects[3],
                (TextView) objects[1],
                (RecyclerView) objects[15],
                (ShimmerFrameLayout) objects[14]
        );

        this.addPatientButton.setTag(null);
        this.headerView.setTag(null);
        this.spacer.setTag(null);

        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayoutCompat) objects[2]).setTag(null);

        // Each included binding is registered as contained only when its slot was filled.
        this.mboundView8 = (ShimmerItemBinding) objects[8];
        if (this.mboundView8 != null) {
            setContainedBinding(this.mboundView8);
        }

        this.mboundView9 = (ShimmerItemBinding) objects[9];
        if (this.mboundView9 != null) {
            setContainedBinding(this.mboundView9);
        }

        this.mboundView10 = (ShimmerItemBinding) objects[10];
        if (this.mboundView10 != null) {
            setContainedBinding(this.mboundView10);
        }

        this.mboundView11 = (ShimmerItemBinding) objects[11];
        if (this.mboundView11 != null) {
            setContainedBinding(this.mboundView11);
        }

        this.mboundView12 = (ShimmerItemBinding) objects[12];
        if (this.mboundView12 != null) {
            setContainedBinding(this.mboundView12);
        }

        this.mboundView13 = (ShimmerItemBinding) objects[13];
        if (this.mboundView13 != null) {
            setContainedBinding(this.mboundView13);
        }

        this.countView.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(view);

        this.mcallback1 = new com.google.android.material.datepicker.z(this, 1, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId) {
        // callbackId is not checked, so any click that reaches here posts a new Event wrapping
        // LoadState.INSTANCE. LiveData setValue must run on the main thread.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            Event<Object> result = new Event<>(LoadState.INSTANCE);
            baseViewModel.mutableResult.setValue(result);
        }
    }

    @Override
    public final void executeBindings() {
        String addFamilyText;
        String noMembers;
        long flags;
        String screenHeading;
        boolean isLoading7;
        synchronized (this) {
            flags = this.mdirtyFlags;
            this.mdirtyFlags = 0L;
        }

        ManagePatientViewModel viewModel = this.viewModel;

        int headerVisibility;
        int emptyStateVisibility;
        addFamilyText = null;

        // Mask 15 is the union of the three tests below, so nothing is computed when only other
        // bits are set.
        if ((flags & 15L) != 0) {

            // With a null view model all three texts stay null, and the setText calls below clear
            // the views.
            if ((flags & 12L) != 0 && viewModel != null) {
                noMembers = viewModel.translate("msg_no_patients");
                screenHeading = viewModel.translate("screen_heading");
                addFamilyText = viewModel.translate("cta_add_family");
            } else {
                noMembers = null;
                screenHeading = null;
            }

            if ((flags & 13L) != 0) {
                androidx.lifecycle.LiveData isLoading7State;
                if (viewModel != null) {
                    isLoading7State = viewModel.isLoading7;
                } else {
                    isLoading7State = null;
                }

                // Registers this LiveData as local field 0 in place of any earlier one, so its
                // changes reach onFieldChange with id 0. A null LiveData unregisters the old one.
                updateLiveDataRegistration(0, isLoading7State);

                // A null LiveData or a null value unboxes to false.
                isLoading7 = ViewDataBinding.safeUnbox(isLoading7State != null ? (Boolean) isLoading7State.getValue() : null);
            } else {
                isLoading7 = false;
            }

            if ((flags & 14L) != 0) {
                androidx.lifecycle.LiveData isLoadingState;
                if (viewModel != null) {
                    isLoadingState = viewModel.isLoading();
                } else {
                    isLoadingState = null;
                }

                updateLiveDataRegistration(1, isLoadingState);

                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingState != null ? (Boolean) isLoadingState.getValue() : null);

                if ((flags & 14L) != 0) {
                    flags |= isLoading ? 160L : 80L;
                }

                // Example: when isLoading is true, headerVisibility is 8 (GONE) and
                // emptyStateVisibility is 0 (VISIBLE). headerView, countView and divider then show
                // and subtitleView hides; when it is false, the two states swap.
                headerVisibility = isLoading ? 8 : 0;
                emptyStateVisibility = isLoading ? 0 : 8;
            } else {
                headerVisibility = 0;
                emptyStateVisibility = 0;
            }
        } else {
            noMembers = null;
            screenHeading = null;
            isLoading7 = false;
            headerVisibility = 0;
            emptyStateVisibility = 0;
        }

        // The listener is attached only on a full invalidation, because the callback reads the
        // view model at click time.
        if ((flags & 8L) != 0) {
            this.addPatientButton.setOnClickListener(this.mcallback1);
        }

        if ((flags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.addPatientButton, addFamilyText);
            TextViewBindingAdapter.setText(this.countView, noMembers);
            TextViewBindingAdapter.setText(this.subtitleView, screenHeading);
        }

        if ((flags & 14L) != 0) {
            this.headerView.setVisibility(emptyStateVisibility);
            this.countView.setVisibility(emptyStateVisibility);
            this.divider.setVisibility(emptyStateVisibility);
            this.subtitleView.setVisibility(headerVisibility);
        }

        if ((flags & 13L) != 0) {
            VisibilityBindingAdapters.setVisible(this.spacer, isLoading7);
        }

        // The included rows are bound after this layout's own views.
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this layout or any included row has work left.
            if (this.mdirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 8L;
        }
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the isLoading7 LiveData and 1 is the isLoading LiveData, as registered
        // in executeBindings. LiveData changes arrive with fieldId 0. Returning true asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mdirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;
            default:
                break;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 1, so the next pass recomputes isLoading7 under mask 13.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mdirtyFlags |= 1L;
                return true;
            }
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
