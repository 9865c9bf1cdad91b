/*
 * Routes the product details fragment's context, layout inflater and default view-model factory
 * through Hilt's FragmentComponentManager. The context wrapper is created lazily by
 * ensureContextWrapper and shared by getContext and both onAttach overloads. generatedComponent
 * builds the component manager once, using double-checked locking. Attach looks the component up
 * once, controlled by the injected flag. The Activity overload checks that a repeated attach
 * targets the activity the wrapper was built for.
 */
package ae.torvevik.dawak.ui.home.product_detail;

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

import productdetails.AddressListState;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProductDetailsFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Reused across calls; ensureContextWrapper only builds it when it is still null.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set true before the lookup, so the component is fetched once even when both attach overloads
     * run.
     */
    public boolean injected;

    public Hilt_ProductDetailsFragment() {
        super(2131558553);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the base context through super, because the overridden getContext depends on
            // this method.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper is built the flag is false, so a detached fragment returns null
        // here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory handle view models that are requested without an explicit
        // factory, with the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            AddressListState component = (AddressListState) generatedComponent();
            // If another class extends this one, the cast throws ClassCastException when the
            // fragment attaches.
            ProductDetailsFragment fragment = (ProductDetailsFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Attaching first to one activity and then to another leaves the old wrapper in place.
        // findActivity then differs from the argument and checkState fails.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            AddressListState component = (AddressListState) generatedComponent();
            ProductDetailsFragment fragment = (ProductDetailsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives the fragment's views the Hilt context wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This check avoids taking the lock on every call once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // All calls share one manager, so they reuse the same component.
        return this.componentManager.generatedComponent();
    }
}
