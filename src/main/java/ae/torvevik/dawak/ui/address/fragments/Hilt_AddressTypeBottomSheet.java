/*
 * Ties AddressTypeBottomSheet, through BaseBottomUpSheet, to a Hilt fragment component, with the
 * layout id supplied by the subclass. The context wrapper is built only by the first getContext
 * call that finds a host context, and getContext returns null whenever the host context is null.
 * generatedComponent builds the component manager on first demand, views inflated by the sheet get
 * a wrapper over the inflater's context, and view models come from Hilt's fragment factory.
 */
package ae.torvevik.dawak.ui.address.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for AddressTypeBottomSheet, as Hilt generates it for an @AndroidEntryPoint sheet: the
 * fragment component, its context and the view model factory. Nothing is injected into it.
 */
public abstract class Hilt_AddressTypeBottomSheet<DB extends ViewDataBinding> extends BaseBottomUpSheet<DB>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once and then reused for every later getContext call.
     */
    private FragmentContextWrapper componentContext;
    /**
     * Written once under componentManagerLock and read without it, hence volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public Hilt_AddressTypeBottomSheet(int layoutId) {
        super(layoutId);
    }

    /**
     * Called only from getContext after its null check, so the wrapper never wraps a null context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a context tied to this sheet, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check spares the lock once the manager exists; the locked check keeps two
        // threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided view models come from this factory with their dependencies; others fall
        // back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
