/*
 * Base for Faqs that binds a BaseFragment to Hilt's per-fragment component. Attaching creates one
 * wrapper around the host context, fetches the lazily built component and casts it to
 * FaqsInjector. The wrapper is returned by getContext and used to clone the layout inflater, so
 * lookups and inflated views go through the component, and default ViewModels come from Hilt's
 * factory. Wrapper, component and injected flag are written once per instance, and a reattach to
 * another activity is rejected by a state check.
 */
package ae.torvevik.dawak.ui.home.manager_profile.faqs;

import app.ui.list.FaqsInjector;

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

public abstract class Hilt_Faqs<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent reads it outside componentLock; a thread that sees it
     * non-null also sees the constructed manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Lets the injection block run only once per instance, even when both onAttach overloads reach
     * it.
     */
    public boolean injected = false;
    /**
     * Built on the first attach and kept afterwards; it is never reset.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read along with the wrapper; until then it is false, so getContext returns null whenever the
     * host context is null.
     */
    public boolean disableGetContextFix;

    public Hilt_Faqs() {
        super(2131558527);
    }

    /**
     * No-op after the first build; it reads super.getContext(), so it needs the fragment already
     * attached.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // With no host, super.getContext() is null and the flag is false, so null is returned;
        // while attached the cached wrapper is returned; after detach, null comes back unless the
        // flag was true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base one as its delegate for default ViewModel lookups.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Has to run first so initializeComponentContext finds a non-null host context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before the fetch, so a ClassCastException from a component that is not a
            // FaqsInjector leaves it true and stops a retry.
            injected = true;
            // Nothing is injected; the component and this fragment are only type-checked
            FaqsInjector injector = (FaqsInjector) generatedComponent();
            Faqs faqs = (Faqs) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper over the inflater's context, so layouts inflated here can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second, under the lock,
        // prevents a duplicate from concurrent callers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext: null on first attach passes the check, while a
        // later attach to an activity other than the wrapper's throws IllegalStateException.
        FragmentContextWrapper contextWrapper = componentManager;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the component and this fragment are only type-checked
            FaqsInjector injector = (FaqsInjector) generatedComponent();
            Faqs faqs = (Faqs) this;
            injector.getClass();
        }
    }
}
