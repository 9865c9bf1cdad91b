/*
 * Supplies the Hilt plumbing under SupportFragment. It substitutes Hilt context wrappers for the
 * fragment's context and layout inflater, and fetches the fragment component on first attach. It
 * also routes default ViewModel creation through Hilt. The context wrapper is built lazily and
 * cached, and the component manager is built once behind a lock.
 */
package ae.torvevik.dawak.ui.home.support;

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

/**
 * Abstract, and onAttach casts this to SupportFragment, so attaching any other subclass fails with
 * ClassCastException.
 */
public abstract class Hilt_SupportFragment<DB extends ViewDataBinding>
        extends BaseFragment<DB>
        implements GeneratedComponentManager<Object> {
    public Hilt_SupportFragment() {
        super(2131558568);
    }

    /**
     * Stays set after detach, which lets onAttach compare its activity against the newly attaching
     * one.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override
    public final Context getContext() {
        // Before any attach, needsContextFix is false, so this returns null instead of building a
        // wrapper around a null context.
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
        // Throws IllegalStateException when an instance that already holds a wrapper attaches to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            support.SupportFragmentComponent component = (support.SupportFragmentComponent) this.generatedComponent();
            SupportFragment fragment = (SupportFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            support.SupportFragmentComponent component = (support.SupportFragmentComponent) this.generatedComponent();
            SupportFragment fragment = (SupportFragment) this;
        }
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Only the first call creates the manager, using a double-checked lock; later calls return its
     * component directly.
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

    /**
     * Hilt's factory receives the inherited default factory as its delegate, so Hilt can build
     * injected ViewModels here.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
