/*
 * Binds the home bottom-bar layout to a HomeViewModel, whose availability-status LiveData decides
 * whether the included top bar is shown. Changes come in through setViewModel or onFieldChange,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and redoes only the work they select. The included top-bar binding is kept
 * in step by forwarding invalidation, lifecycle owner and pending checks to it, and by running its
 * bindings at the end of each pass.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.repositories.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.deeplink.AvailabilityStatus;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBottomBarBindingImpl
extends HomeBottomBarBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the mapped array; the include declared inside the view at slot 1 fills slot
        // 2 with its binding.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1
            , new String[] {"top_bar_back_and_title"}
            , new int[] {2}
            , new int[] {2131558756});
        // Views found by id rather than by tag land in slots 3 to 5, which the private constructor
        // casts to the bottom app bar, the navigation view and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361969, 3);
        sViewsWithIds.put(2131362398, 4);
        sViewsWithIds.put(2131362399, 5);
    }
    /**
     * Bits: 0x1 top bar changed, 0x2 status LiveData changed, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags;

    public HomeBottomBarBindingImpl(Object _bindingComponent, View _root, BottomAppBar bottomAppBar,
            BottomNavigationView bottomNavigation, FloatingActionButton fab, LinearLayout contentLayout,
            DateSelectorBinding topBarBinding) {
        super(_bindingComponent, _root
            , bottomAppBar, bottomNavigation, fab, contentLayout, topBarBinding);
    }

    public HomeBottomBarBindingImpl(View root) {
        // mapBindings walks the inflated tree and fills the six-slot array that the private
        // constructor unpacks.
        this(null, root, mapBindings(null, root, 6, includedLayouts, sViewsWithIds));
    }

    private HomeBottomBarBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (BottomAppBar) bindings[3], (BottomNavigationView) bindings[4],
                (FloatingActionButton) bindings[5], (LinearLayout) bindings[1],
                (DateSelectorBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the top bar, so the top bar's rebind requests go
        // through this binding.
        setContainedBinding(this.topBarBinding);
        setRootTag(root);
        // Replaces the all-ones value with 0x8, so the first pass reads the view model and sets
        // the top bar's visibility.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xe mask, so a full invalidation re-reads the status; the
            // included binding is invalidated along with this one.
            mDirtyFlags = 0x8L;
        }
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if this binding has bits set or the included top bar has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long __dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            __dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<AvailabilityStatus> viewModelErrorMessage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorMessageTranslationKey = null;
        java.lang.String viewModelErrorMessageTranslationKeyNormal = null;
        DateSelectorBinding topBarBinding = this.topBarBinding;
        HomeViewModel viewModel = this.viewModel;
        AvailabilityStatus androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage = null;
        boolean viewModelErrorMessageTranslationKeyNormalBoolean = false;
        int viewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE = 0;

        // 0xe covers a status change, a view-model swap and a full invalidation; a top-bar-only
        // change (0x1) skips this block. Example: setViewModel sets 0x4, and 0x4 & 0xe is nonzero,
        // so visibility is recomputed.
        if ((__dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getAvailabilityStatus();
                }
                // Observes this LiveData in slot 1, replacing any earlier registration; a null
                // view model leaves the slot with nothing observed.
                updateLiveDataRegistration(1, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage = viewModelErrorMessage.getValue();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue().name()
                    viewModelErrorMessageTranslationKey = androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessage.name();
                }


                // Any null along the chain (no view model, no LiveData, no value) leaves the flag
                // false and hides the top bar. Example: a constant whose name() is NORMAL
                // lowercases to "normal" and shows the bar; any other constant hides it.
                if (viewModelErrorMessageTranslationKey != null) {
                    // read viewModel.errorMessage.getValue().name().toLowerCase()
                    viewModelErrorMessageTranslationKeyNormal = viewModelErrorMessageTranslationKey.toLowerCase();
                }


                // read viewModel.errorMessage.getValue().name().toLowerCase().equals("normal")
                viewModelErrorMessageTranslationKeyNormalBoolean = (viewModelErrorMessageTranslationKeyNormal) != null ? viewModelErrorMessageTranslationKeyNormal.equals("normal") : false;
            // These two bits mark the chosen branch on the local copy only; mDirtyFlags is not
            // touched.
            if((__dirtyFlags & 0xeL) != 0) {
                if(viewModelErrorMessageTranslationKeyNormalBoolean) {
                        __dirtyFlags |= 0x20L;
                }
                else {
                        __dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.errorMessage.getValue().name().toLowerCase().equals("normal") ? View.VISIBLE : View.GONE
                viewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE = viewModelErrorMessageTranslationKeyNormalBoolean ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE = viewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE;
        }
        if ((__dirtyFlags & 0xeL) != 0) {

            // GONE removes the top bar from layout, not just from sight.
            topBarBinding.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageTranslationKeyNormalViewVISIBLEViewGONE);
        }
        // Runs the included top bar's pending bindings on every pass, including passes where this
        // binding's only bit was 0x1.
        executeBindingsOn(topBarBinding);
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so a pass that takes 0x4
        // reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 52 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top bar and slot 1 the status LiveData; returning true lets the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarBinding(fieldId);
            case 1 :
                return onChangeViewModelErrorMessage(((MutableLiveData<AvailabilityStatus>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(int fieldId) {
        // Only field id 0, a change to the whole object, marks the top bar dirty; any other id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<AvailabilityStatus> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls inside the 0xe mask, so a new status value re-runs the
                        // visibility check.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (52 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
