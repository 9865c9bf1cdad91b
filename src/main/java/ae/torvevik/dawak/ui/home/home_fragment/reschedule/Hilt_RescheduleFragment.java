/*
 * Places Hilt support between BaseFragment and the concrete RescheduleFragment subclass. The
 * attach path runs ensureComponentManager, which wraps the host context once, and then
 * injectIfNeeded, which makes generatedComponent build the component on first use. componentLock
 * guards the lazy creation of componentHolder; componentManager and contextFixEnabled are set as a
 * pair and never rebuilt. getContext, the layout inflater and the default view model factory all
 * expose this fragment's component-bound versions.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reschedule;

import reschedule.RescheduleFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RescheduleFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RescheduleFragment() {
        super(2131558558);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path; volatile and the re-check under the lock keep
        // racing first callers from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public FragmentContextWrapper componentManager;

    public boolean contextFixEnabled;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextFixEnabled is false;
        // otherwise the wrapper is returned, created first if needed.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // The first call fixes both fields, so the wrapper reflects the base context at that point
        // and later calls only reuse it.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity while an old wrapper exists fails here with the
        // message above; the check precedes ensureComponentManager so the stale wrapper is never
        // reused silently.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Both onAttach overloads call this; setting the flag first limits the body to one run per
        // instance.
        if (!injected) {
            injected = true;
            // The component is cast to this fragment's injector; no members are injected.
            RescheduleFragment_GeneratedInjector injector =
                    (RescheduleFragment_GeneratedInjector) generatedComponent();
            RescheduleFragment fragment = (RescheduleFragment) this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context wraps the original one with this fragment, so inflated
        // views see the fragment-bound context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Lets the component supply the default view model factory.
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in so the returned factory is built around
        // it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
