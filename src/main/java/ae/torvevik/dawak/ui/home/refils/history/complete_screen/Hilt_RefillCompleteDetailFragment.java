/*
 * Supplies the Hilt plumbing under RefillCompleteDetailFragment. It swaps the fragment's context
 * and layout inflater for Hilt wrappers, looks up the fragment component once on attach, and sends
 * default ViewModel creation through Hilt's factory. getContext and onAttach share one lazily
 * built context wrapper. The component manager is built lazily under a lock.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen;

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

public abstract class Hilt_RefillCompleteDetailFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public Hilt_RefillCompleteDetailFragment() {
        super(2131558556);
    }

    /**
     * Built once by initContextWrapper and never cleared, so it outlives a detach; that is what
     * lets onAttach spot a reattach to another activity.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;

    /**
     * Before attach, needsContextFix is still false, so a null base context returns null. Once the
     * flag is true, the cached wrapper is returned even after the base context goes null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(paramBundle);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for another activity, for
        // example an instance attached to activity A and later to activity B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag makes the component lookup
        // happen at most once per instance.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            refill.RefillCompleteDetailFragmentComponent component = (refill.RefillCompleteDetailFragmentComponent) this.generatedComponent();
            RefillCompleteDetailFragment fragment = (RefillCompleteDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            refill.RefillCompleteDetailFragmentComponent component = (refill.RefillCompleteDetailFragmentComponent) this.generatedComponent();
            RefillCompleteDetailFragment fragment = (RefillCompleteDetailFragment) this;
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the outer null test skips the lock after the first call, and the
     * inner test stops two racing threads from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
