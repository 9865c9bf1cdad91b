/*
 * Hooks the concrete GeneralNotificationsFragment subclass into Hilt on top of BaseFragment. On
 * attach, control runs through onAttach, then ensureComponentManager, which wraps the host context
 * once, then injectIfNeeded, which builds the component through generatedComponent.
 * componentHolder is created lazily under componentLock, while componentManager and
 * contextFixEnabled are set together on first use and then reused. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory return wrapped or Hilt-backed forms of what the base
 * class supplies.
 */
package ae.torvevik.dawak.ui.home.home_fragment.notifications.lists;

import notifications.GeneralNotificationsFragment_GeneratedInjector;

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

public abstract class Hilt_GeneralNotificationsFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GeneralNotificationsFragment() {
        super(2131558529);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a fully built manager visible to other
        // threads, and the re-check under the lock stops two racing threads from each creating
        // one.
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
        // While unattached this returns null, as the base class would, unless contextFixEnabled is
        // true; in that case an existing wrapper is handed out even though the base context is
        // gone.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, so it keeps the base context present at that
        // moment; later calls, including those from getContext, reuse it.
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
        // Fails with the given message when an existing wrapper belongs to another activity; it
        // runs before ensureComponentManager, which would otherwise keep reusing that stale
        // wrapper.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the work, so although both onAttach overloads call this, the
            // body runs once; nothing shown resets it.
            injected = true;
            // The component is cast to this fragment's injector; no members are injected.
            GeneralNotificationsFragment_GeneratedInjector injector =
                    (GeneralNotificationsFragment_GeneratedInjector) generatedComponent();
            GeneralNotificationsFragment fragment = (GeneralNotificationsFragment) this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the base inflater's context together with this fragment, so
        // views inflated here get the fragment-bound context.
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
