/*
 * Sets up the injection scope for an address-selection bottom sheet. Both onAttach overloads wrap
 * the host context once, check that the sheet is not re-attached to a different activity, and
 * build the component under a lock, but nothing is assigned into the sheet. getContext, the
 * inflater and the ViewModel factory are all routed through that wrapper or component.
 */
package ae.torvevik.dawak.ui.address.select_address_bottom_sheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import addressselection.SelectAddressComponent;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SelectAddressSheet<DB extends ViewDataBinding> extends BaseBottomUpRatioScreenSheet<DB> implements
        GeneratedComponentManager<Object> {

    /**
     * Set at most once, by initializeComponentContext; while it is null, getContext may return
     * null.
     */
    public FragmentContextWrapper componentManager;

    public boolean disableContextWrapping;

    /**
     * volatile so that a thread reading outside the lock sees a fully built manager once another
     * thread has published it.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SelectAddressSheet() {
        super(2131558446);
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once componentManager exists it is never rebuilt, so if the flag is true this keeps
        // returning the old wrapper after the host context becomes null.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so the returned factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag makes the component lookup happen once, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            SelectAddressComponent component = (SelectAddressComponent) generatedComponent();
            SelectAddressSheet myFragment = (SelectAddressSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper on every call, so inflated views get a
        // context tied to this sheet's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // The lock is taken only while the field is null; later calls return through the fast
            // path without locking.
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
        // The check compares activity identity, so re-attaching to the same activity passes and
        // attaching to a new one fails.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            SelectAddressComponent component = (SelectAddressComponent) generatedComponent();
            SelectAddressSheet myFragment = (SelectAddressSheet) this;
        }
    }
}
