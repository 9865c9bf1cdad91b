/*
 * Gives a data-binding fragment Hilt's dependency plumbing: a component-backed context, a lazily
 * built fragment component and a one-time injection when the fragment attaches. injectIfNeeded
 * creates the FragmentContextWrapper once, and getContext and both onAttach overloads rely on it.
 * generatedComponent creates a single FragmentComponentManager under a lock. onAttach casts that
 * component to ManagePatient_GeneratedInjector. The injected flag keeps injection to one run, even
 * when both attach callbacks fire.
 */
package ae.torvevik.dawak.ui.home.patient.manage_patient;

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
 * Base for ManagePatient. It hands out a component-backed context and runs the
 * one-time injection on the first attach.
 */
public abstract class Hilt_ManagePatient<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_ManagePatient() {
        super(2131558536);
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            // super.getContext() is called rather than the override, which would recurse into
            // injectIfNeeded; the wrapper is built once and kept.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no host context yet, null comes back unless the platform flag turned this fix off;
        // otherwise the existing or newly made wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            // Set before the cast, so a second attach callback does not inject again.
            injected = true;
            // the component must serve as this fragment's injector
            ManagePatient_GeneratedInjector injector = (ManagePatient_GeneratedInjector) generatedComponent();
            // Any subclass other than ManagePatient fails here with
            // ClassCastException.
            ManagePatient fragment = (ManagePatient) this;
            // getClass() throws NullPointerException if the component is null; the injector
            // declares no members, so nothing else is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a wrapper tied to this fragment, so Hilt views
        // inside can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets calls after the first skip the lock once the manager exists.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity fails here with IllegalStateException; the
        // first attach, with no wrapper yet, passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ManagePatient_GeneratedInjector injector = (ManagePatient_GeneratedInjector) generatedComponent();
            ManagePatient fragment = (ManagePatient) this;
            injector.getClass();
        }
    }
}
