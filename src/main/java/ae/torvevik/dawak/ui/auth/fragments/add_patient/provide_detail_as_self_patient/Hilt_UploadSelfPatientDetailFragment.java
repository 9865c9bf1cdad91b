/*
 * Gives an upload-self-patient-detail fragment its injection scope. The first attach wraps the
 * host context and records the context-fix flag. The component manager is created once under a
 * lock when generatedComponent is first called. The inject blocks only fetch the component and
 * cast the fragment; no field is set. getContext, the inflater and the default ViewModel factory
 * all go through that shared wrapper or component, so the same scope serves the fragment and its
 * views.
 */
package ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import selfpatient.UploadSelfPatientDetailComponent;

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

public abstract class Hilt_UploadSelfPatientDetailFragment<DB extends ViewDataBinding> extends
        BaseFragment<DB> implements GeneratedComponentManager<Object> {

    /**
     * Non-null after the first attach and reused for every later getContext call and attach check.
     */
    public FragmentContextWrapper componentManager;

    public boolean disableContextWrapping;

    /**
     * Stays null until generatedComponent first runs; marked volatile because it is read without
     * holding componentLock.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UploadSelfPatientDetailFragment() {
        super(2131558574);
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The null test on super.getContext() comes first, so a fragment that is not attached gets
        // null rather than a wrapper around a missing context.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the base implementation's factory, wrapped by DefaultViewModelFactories for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // initializeComponentContext has already run here, so generatedComponent can build its
        // manager for an attached fragment.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            UploadSelfPatientDetailComponent component = (UploadSelfPatientDetailComponent) generatedComponent();
            UploadSelfPatientDetailFragment myFragment = (UploadSelfPatientDetailFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new context wrapper is made for each inflater request rather than reusing
        // componentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The inner null test inside the lock means a thread that loses the race reuses the
        // manager the other thread built.
        if (generatedComponent == null) {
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
        // Fails with the message below only when a wrapper already exists and its activity is not
        // the one passed in; the first attach and same-activity re-attaches pass.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            UploadSelfPatientDetailComponent component = (UploadSelfPatientDetailComponent) generatedComponent();
            UploadSelfPatientDetailFragment myFragment = (UploadSelfPatientDetailFragment) this;
        }
    }
}
