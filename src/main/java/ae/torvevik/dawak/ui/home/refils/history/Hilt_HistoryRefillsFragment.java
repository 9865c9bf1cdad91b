/*
 * Routes the refill history fragment's context, layout inflater and default view-model factory
 * through Hilt's FragmentComponentManager. ensureContextWrapper creates one FragmentContextWrapper
 * on first need, and getContext and the attach callbacks return or reuse it. generatedComponent
 * makes the component manager lazily under a lock. The injected flag limits the component lookup
 * to a single run. The Activity form of onAttach fails if the fragment is attached again to a
 * different activity.
 */
package ae.torvevik.dawak.ui.home.refils.history;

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

import refillhistory.RatingUiCreator;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_HistoryRefillsFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Built once and then returned by getContext in place of the raw host context.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so an assignment made under the lock is seen by threads taking the unlocked path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Checked and set in both onAttach overloads, so only the first callback performs the lookup.
     */
    public boolean injected;

    public Hilt_HistoryRefillsFragment() {
        super(2131558519);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext, because calling the overridden getContext from here would
            // loop back into this method.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Yields null while detached, unless the flag read with the wrapper turns this check off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without an explicit factory are created through Hilt's fragment factory,
        // which wraps the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            RatingUiCreator component = (RatingUiCreator) generatedComponent();
            // Throws ClassCastException at attach if the instance is not a HistoryRefillsFragment.
            HistoryRefillsFragment fragment = (HistoryRefillsFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // No wrapper means a first attach, so any activity is allowed. Otherwise the wrapper's
        // activity must be this same object, or checkState fails.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            RatingUiCreator component = (RatingUiCreator) generatedComponent();
            HistoryRefillsFragment fragment = (HistoryRefillsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt wrapper as their context, not the plain
        // host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
