/*
 * Gives the patient personal info fragment its Hilt setup on top of BaseFragment. injectIfNeeded
 * wraps the host context the first time the fragment attaches, and getContext and the layout
 * inflater then hand out that wrapper. generatedComponent builds a single component manager on
 * demand, with double-checked locking. Both onAttach overloads run the same one-time cast of the
 * component to the fragment's injector interface, guarded by the injected flag. View model
 * creation is routed through Hilt's default factory.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.personal_info;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import personal.PatientPersonalInfoInjector;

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

public abstract class Hilt_PatientPersonalInfoFragment<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {

    /**
     * Fragment-bound wrapper of the host context; stays null until the first injectIfNeeded call
     * after attach.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards the injection block so it runs once even though both attach callbacks contain it.
     */
    public boolean injected;
    /**
     * Written inside the lock but read first without it, so volatile is needed for that read to
     * see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_PatientPersonalInfoFragment() {
        super(2131558545);
        this.injected = false;
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values
        // as they are.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is false, so an unattached fragment returns null here
        // instead of building a wrapper from a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory obtained from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Must precede injectIfNeeded: it is what makes super.getContext() non-null.
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // the component must serve as this fragment's injector
            final PatientPersonalInfoInjector injector =
                ((PatientPersonalInfoInjector) generatedComponent());
            PatientPersonalInfoFragment fragment = (PatientPersonalInfoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the original inflater's settings but swaps in a wrapper around it, so
        // inflated views resolve the fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is stored even if several threads call this
        // at once.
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
        // Holds only when the activity found inside an existing wrapper is the one now attaching;
        // on the first attach the wrapper is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            final PatientPersonalInfoInjector injector =
                ((PatientPersonalInfoInjector) generatedComponent());
            PatientPersonalInfoFragment fragment = (PatientPersonalInfoFragment) this;
            injector.getClass();
        }
    }
}
