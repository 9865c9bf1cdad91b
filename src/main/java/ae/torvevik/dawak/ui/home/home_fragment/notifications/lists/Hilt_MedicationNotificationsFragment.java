/*
 * Connects the concrete MedicationNotificationsFragment subclass to Hilt, sitting between it and
 * BaseFragment. Attaching calls ensureComponentManager to wrap the host context a single time and
 * then injectIfNeeded, which obtains the component from generatedComponent. The component manager
 * is created lazily and guarded by componentLock; the context wrapper and contextFixEnabled are
 * assigned together and kept for the instance's life. Context, layout inflater and default view
 * model factory are all replaced with versions tied to this fragment's component.
 */
package ae.torvevik.dawak.ui.home.home_fragment.notifications.lists;

import notifications.MedicationNotificationsFragment_GeneratedInjector;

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

public abstract class Hilt_MedicationNotificationsFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MedicationNotificationsFragment() {
        super(2131558537);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the manager exists; volatile plus the inner re-check
        // mean at most one manager is ever created, even under concurrent first calls.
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
        // Mirrors the base class by returning null when unattached, except when contextFixEnabled
        // is true, in which case the previously built wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Both fields are written only on this first pass, so the wrapper stays bound to the base
        // context that existed when it was made.
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws with the message above if the fragment is attached to a different activity than
        // the one its existing wrapper was built for; a first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Guards against running twice when both onAttach overloads fire; the flag is set first
        // and never cleared in this class.
        if (!injected) {
            injected = true;
            // The component is cast to this fragment's injector; no members are injected.
            MedicationNotificationsFragment_GeneratedInjector injector =
                    (MedicationNotificationsFragment_GeneratedInjector) generatedComponent();
            MedicationNotificationsFragment fragment = (MedicationNotificationsFragment) this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a context that wraps the original inflater's
        // context with this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Lets the component supply the default view model factory.
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
