/*
 * Wires the concrete RetryTransactionFragment subclass into Hilt above BaseFragment. When
 * attached, onAttach calls ensureComponentManager to create the context wrapper once and then
 * injectIfNeeded, which pulls the component from generatedComponent. The component manager is made
 * lazily under componentLock, and componentManager with contextFixEnabled are set together on
 * first use. Context, layout inflater and default view model factory are returned in forms bound
 * to this fragment's component.
 */
package ae.torvevik.dawak.ui.home.home_fragment.retry_payment;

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

import retrypayment.RetryTransactionFragment_GeneratedInjector;

public abstract class Hilt_RetryTransactionFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RetryTransactionFragment() {
        super(2131558560);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation no lock is taken, and volatile plus the
        // inner check keep it to one manager across threads.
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
        // Keeps the base class's null result while unattached unless contextFixEnabled is true;
        // then a wrapper made earlier is still returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Runs its body only once, so the wrapper is tied to the base context present at that
        // first call.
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
        // If a wrapper from an earlier attach points at a different activity, this fails with the
        // message above instead of letting ensureComponentManager reuse it.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // The flag is set first, so whichever onAttach overload arrives second skips the body; it
        // is never reset here.
        if (!injected) {
            injected = true;
            // The component is cast to this fragment's injector; no members are injected.
            RetryTransactionFragment_GeneratedInjector injector =
                    (RetryTransactionFragment_GeneratedInjector) generatedComponent();
            RetryTransactionFragment fragment = (RetryTransactionFragment) this;
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the original inflater's context with this
        // fragment.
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
