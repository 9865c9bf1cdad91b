/*
 * Routes the sheet's context, layout inflater and default view-model factory through Hilt's
 * FragmentComponentManager. ensureContextWrapper builds one FragmentContextWrapper the first time
 * it is needed, and getContext and both onAttach overloads go through it. generatedComponent
 * creates the component manager lazily under a lock. Each onAttach overload looks the component up
 * at most once, guarded by the shared injected flag. The Activity overload also requires that a
 * repeated attach reach the same activity the wrapper already holds.
 */
package ae.torvevik.dawak.ui.home.patient.prescription.filter;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import filtersheet.PrescriptionFilterComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PrescriptionFilterBottomSheet<DB extends ViewDataBinding> extends BaseBottomUpSheet<DB> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and then handed out by getContext in place of the raw
     * host context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager assigned inside the lock is visible to threads that read it without
     * locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads, so whichever runs first does the component lookup and
     * later calls skip it.
     */
    public boolean injected;

    public Hilt_PrescriptionFilterBottomSheet() {
        super(2131558510);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag stays false until a wrapper has been built, so a sheet with no base context
        // returns null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories, which wraps it for view models
        // requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this sheet; only the component and sheet types are checked.
            PrescriptionFilterComponent component = (PrescriptionFilterComponent) generatedComponent();
            PrescriptionFilterBottomSheet sheet = (PrescriptionFilterBottomSheet) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now passed in. A different activity makes checkState fail with the message below.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this sheet; only the component and sheet types are checked.
            PrescriptionFilterComponent component = (PrescriptionFilterComponent) generatedComponent();
            PrescriptionFilterBottomSheet sheet = (PrescriptionFilterBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see the Hilt context wrapper rather than the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The unlocked read skips the lock once a manager exists. The second read inside the
            // lock stops two threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
