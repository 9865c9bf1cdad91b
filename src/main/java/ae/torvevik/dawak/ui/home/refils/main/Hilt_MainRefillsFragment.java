/*
 * Supplies the Hilt plumbing under MainRefillsFragment. It hands out a Hilt context wrapper from
 * getContext and wraps the layout inflater the same way. It looks up the fragment component once
 * when attached and routes default ViewModel creation through Hilt. State is shared lazily: one
 * cached context wrapper, and one component manager created under a lock.
 */
package ae.torvevik.dawak.ui.home.refils.main;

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

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MainRefillsFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public Hilt_MainRefillsFragment() {
        super(2131558520);
    }

    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean needsContextFix;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The null check makes this idempotent, so calling it from both getContext and onAttach
        // builds only one wrapper.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Views inflated by this fragment get a clone whose context is a fresh Hilt wrapper around the
     * base inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(paramBundle);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads may run for one attach, so this flag keeps the component lookup
        // to a single time.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            refills.MainRefillsFragmentComponent component = (refills.MainRefillsFragmentComponent) this.generatedComponent();
            MainRefillsFragment fragment = (MainRefillsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            refills.MainRefillsFragmentComponent component = (refills.MainRefillsFragmentComponent) this.generatedComponent();
            MainRefillsFragment fragment = (MainRefillsFragment) this;
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers take the lock, and the inner check
        // ensures a single manager even under a race.
        if (componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    /**
     * Wraps the inherited default factory with Hilt's factory, which keeps the inherited one as
     * its delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
