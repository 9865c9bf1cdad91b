/*
 * Makes the picker sheet obtain its context, layout inflater and default view-model factory
 * through Hilt's FragmentComponentManager. One FragmentContextWrapper, built on demand, backs
 * getContext and both attach callbacks. The component manager is created lazily behind a lock, and
 * generatedComponent delegates to it. The injected flag ensures the component lookup runs once
 * however many attach callbacks arrive. The Activity callback also rejects a second attach to a
 * different activity.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import patientpicker.CompleteOrderUiCreator;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ChoosePatientPickerBottom<DB extends ViewDataBinding> extends BaseBottomUpRatioScreenSheet<DB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null before the first attach or context request; ensureContextWrapper fills it exactly
     * once.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Read without the lock on the fast path, so volatile is needed for other threads to see the
     * assignment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * One flag for both onAttach overloads keeps the component lookup to a single run per
     * instance.
     */
    public boolean injected;

    public Hilt_ChoosePatientPickerBottom() {
        super(2131558458);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext, since this class's getContext calls back into this method.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While there is no base context, and the flag has not been set, callers get null instead
        // of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created without their own factory go through the factory that
        // DefaultViewModelFactories builds around the base one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this sheet; only the component and sheet types are checked.
            CompleteOrderUiCreator component = (CompleteOrderUiCreator) generatedComponent();
            // Throws ClassCastException during attach if this instance is not a
            // ChoosePatientPickerBottom.
            ChoosePatientPickerBottom bottom = (ChoosePatientPickerBottom) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // With no wrapper yet, any activity is accepted. Once a wrapper exists, the activity it
        // leads to must be the same object as the new one, or checkState fails.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this sheet; only the component and sheet types are checked.
            CompleteOrderUiCreator component = (CompleteOrderUiCreator) generatedComponent();
            ChoosePatientPickerBottom bottom = (ChoosePatientPickerBottom) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater afresh, so views inflated for this sheet see the Hilt
        // wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call every caller reaches the same manager and therefore the same
        // component.
        return this.componentManager.generatedComponent();
    }
}
