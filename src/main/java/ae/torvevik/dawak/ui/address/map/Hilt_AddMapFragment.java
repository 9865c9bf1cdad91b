/*
 * Wires dependency injection for an address map fragment. On attach it wraps the host context and
 * builds the fragment component once, then copies a LastLocationProvider from that component into
 * the subclass's lastKnowLocation field. getContext, the layout inflater and the default ViewModel
 * factory are all routed through that wrapper or component, so later lookups share one scope.
 * getContext returns null until initializeComponentContext has run with a host context present.
 */
package ae.torvevik.dawak.ui.address.map;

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

import di.ActivityComponent;

import addressmap.AddMapComponent;

import location.LastLocationProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AddMapFragment<DB extends ViewDataBinding> extends BaseFragment<DB>
        implements  GeneratedComponentManager<Object> {

    /**
     * Built from the host context on first attach and kept afterwards; getContext hands out this
     * wrapper instead of the raw host context.
     */
    public FragmentContextWrapper componentManager;

    public boolean disableContextWrapping;

    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Limits injectFragment to one pass per instance, even if both onAttach overloads run for the
     * same attach.
     */
    public boolean injected = false;

    public Hilt_AddMapFragment() {
        super(2131558515);
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so with no host context this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating a manager.
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = componentManager;
        // A first attach passes because wrappedContext is still null; a later attach passes only
        // if the wrapper's activity is the same object, otherwise the check fails with the message
        // below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            AddMapComponent component = (AddMapComponent) generatedComponent();
            AddMapFragment myFragment = (AddMapFragment) this;
            // The component object must also be an ActivityComponent or this cast throws
            // ClassCastException; the provider comes from its singletonComponent, and the injected
            // flag means it is fetched only once.
            myFragment.lastKnowLocation = (LastLocationProvider) ((ActivityComponent) component)
                    .singletonComponent.getGoogleApiHelper().get();
        }
    }
}
