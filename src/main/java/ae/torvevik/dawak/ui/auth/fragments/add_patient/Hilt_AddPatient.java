/*
 * Gives an add-patient fragment its injection scope. On attach it wraps the host context once,
 * fails if the fragment is re-attached to another activity, and builds a fragment component lazily
 * under a lock. Nothing is injected into the subclass. getContext, the layout inflater and the
 * default ViewModel factory then resolve through the wrapper or component, so the fragment and its
 * views share one scope.
 */
package ae.torvevik.dawak.ui.auth.fragments.add_patient;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import addpatient.AddPatientComponent;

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

public abstract class Hilt_AddPatient<DB extends ViewDataBinding> extends BaseFragment<DB> implements
        GeneratedComponentManager<Object> {

    public FragmentContextWrapper componentManager;

    /**
     * Copied from FragmentGetContextFix when the wrapper is first built and not updated after
     * that.
     */
    public boolean disableContextWrapping;

    public volatile FragmentComponentManager generatedComponent;

    /**
     * Lock object used only by generatedComponent to serialise first creation of the manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AddPatient() {
        super(2131558516);
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableContextWrapping) {
            // With no host context and the flag false, this returns null; in every other case it
            // makes sure the wrapper exists and returns it.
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
        // injected flips to true before the lookup, so a second attach skips it even if the first
        // lookup threw.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            AddPatientComponent component = (AddPatientComponent) generatedComponent();
            AddPatient myFragment = (AddPatient) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the clone rather than the original leaves the inflater returned by the base
        // class unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the single cached manager, so the component comes from that one
        // instance.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrappedContext = componentManager;
        // Reading the wrapper before initializeComponentContext means that on the first attach it
        // is null and the check always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            AddPatientComponent component = (AddPatientComponent) generatedComponent();
            AddPatient myFragment = (AddPatient) this;
        }
    }
}
