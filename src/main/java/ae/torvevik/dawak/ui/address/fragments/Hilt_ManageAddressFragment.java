/*
 * Ties ManageAddressFragment, through BaseFragment, to a Hilt fragment component and passes the
 * fragment_manage_address layout up. generatedComponent creates the component manager the first
 * time it is asked for. The context wrapper is created once, on attach or on the first getContext,
 * and getContext returns it instead of the host context. Inflated views get a separate wrapper
 * over the inflater's context, and view models come from Hilt's fragment factory.
 */
package ae.torvevik.dawak.ui.address.fragments;

import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's generated base of ManageAddressFragment (@AndroidEntryPoint): its component manager and the Hilt
 * view-model factory its view models come from.
 */
public abstract class Hilt_ManageAddressFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

    /**
     * Assigned once under componentLock and read outside it, so it is volatile.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;

    public Hilt_ManageAddressFragment() {
        super(ae.torvevik.dawak.R.layout.fragment_manage_address);
    }

    /**
     * Only the first call creates the wrapper and reads the flag; a repeated call, such as from
     * the second onAttach overload, keeps both.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // Until the wrapper is built the flag is false, so without a host context this returns
        // null; once the flag was read as true, the cached wrapper is returned even without a host
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided view models are built by this factory with their dependencies; other view
        // models fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        initializeComponentContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the cloned inflater see a context tied to this fragment and so can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // keeps two threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
