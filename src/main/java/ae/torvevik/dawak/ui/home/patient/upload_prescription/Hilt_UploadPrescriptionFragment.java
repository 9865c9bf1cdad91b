/*
 * Connects this fragment to Hilt by routing its context, layout inflater and default view-model
 * factory through FragmentComponentManager. ensureContextWrapper makes a single
 * FragmentContextWrapper on demand, and getContext and the attach callbacks reuse it.
 * generatedComponent builds the component manager lazily with double-checked locking. Attach
 * fetches the component once per instance through the injected flag. In the Activity overload of
 * onAttach, reattaching to an activity other than the wrapper's own fails.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import uploadscreen.AddressEmptyState;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_UploadPrescriptionFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Null until first needed; after that the same wrapper is returned for the life of the
     * instance.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set before the lookup, so a second attach callback from either overload does not repeat it.
     */
    public boolean injected;

    public Hilt_UploadPrescriptionFragment() {
        super(2131558573);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decided at the moment the wrapper is built and never recomputed, because the null
            // check above guards both assignments.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context gives null here unless the flag read in ensureContextWrapper turns
        // this check off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            AddressEmptyState component = (AddressEmptyState) generatedComponent();
            // Fails with ClassCastException if a class other than UploadPrescriptionFragment
            // extends this one.
            UploadPrescriptionFragment fragment = (UploadPrescriptionFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // For example, a fragment attached to one activity and then to another keeps its old
        // wrapper. findActivity then returns the first activity, and checkState fails.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            AddressEmptyState component = (AddressEmptyState) generatedComponent();
            UploadPrescriptionFragment fragment = (UploadPrescriptionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the original inflater's settings but gives inflated views the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and taking the lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
