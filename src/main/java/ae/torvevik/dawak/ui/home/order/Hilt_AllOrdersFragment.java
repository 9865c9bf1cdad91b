/*
 * Gives AllOrdersFragment its injection setup over BaseFragment and fixes the order of its
 * observer setup. initObservers runs bindViews before observeData. Both onAttach overloads build
 * the context wrapper through initComponentManager, and the injected flag limits the component
 * fetch from generatedComponent to the first of them. getContext and onGetLayoutInflater expose
 * the wrapper, so inflated views and context lookups use it. The wrapper, its flag, the component
 * manager and the injected flag are each set once per instance.
 */
package ae.torvevik.dawak.ui.home.order;

import orders.KeyValueFormatter;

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

public abstract class Hilt_AllOrdersFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initComponentManager first runs. After that it is what getContext returns.
     */
    public FragmentContextWrapper componentManager;
    /**
     * When set, getContext returns the wrapper even after the base context has become null. It is
     * computed once with the wrapper.
     */
    public boolean hasParentContext;
    /**
     * Built on first use under componentLock. It is volatile so that a reader which skips the lock
     * still sees a complete object.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component fetch runs a single time.
     */
    public boolean injected = false;

    public Hilt_AllOrdersFragment() {
        super(2131558517);
    }

    /** Sets up the tabs and the pager once the views are bound. */
    public abstract void bindViews();

    /** Observes the screen's view model. */
    public abstract void observeData();

    @Override
    public void initObservers() {
        bindViews();
        observeData();
    }

    /**
     * Guarded by a null check, so repeat calls from onAttach and getContext reuse the first
     * wrapper and flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers pay for the lock, and the inner check
        // ensures a single manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, with the flag still false, this returns null. Otherwise it lazily
        // builds the wrapper and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to DefaultViewModelFactories, whose result becomes
        // this fragment's factory for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            KeyValueFormatter keyValueFormatter = (KeyValueFormatter) generatedComponent();
            AllOrdersFragment allOrdersFragment = (AllOrdersFragment) this;
            // Throws if the component came back null.
            keyValueFormatter.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around its context so that views inflated for this
        // fragment carry the wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes on a first attach because the wrapper is null. A later attach to a different
        // activity than the wrapped one fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            KeyValueFormatter keyValueFormatter = (KeyValueFormatter) generatedComponent();
            AllOrdersFragment allOrdersFragment = (AllOrdersFragment) this;
            keyValueFormatter.getClass();
        }
    }
}
