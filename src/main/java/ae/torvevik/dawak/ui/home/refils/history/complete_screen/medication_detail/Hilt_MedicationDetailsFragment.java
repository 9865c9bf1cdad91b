/*
 * Supplies the Hilt plumbing under MedicationDetailsFragment. It wraps the fragment's context and
 * inflater, looks up the fragment component on first attach, and routes default ViewModel creation
 * through Hilt. The context wrapper is shared by getContext and onAttach, and a lock guards
 * creation of the component manager.
 */
package ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail;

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

public abstract class Hilt_MedicationDetailsFragment<DB extends ViewDataBinding>
		extends BaseFragment<DB>
		implements GeneratedComponentManager<Object> {
	public Hilt_MedicationDetailsFragment() {
		super(2131558522);
	}

	public FragmentContextWrapper contextWrapper;
	public boolean needsContextFix;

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
			// Read once together with the wrapper and never re-read, so the value stays fixed for
			// the life of the instance.
			needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
		// Each call wraps the inflater afresh rather than reusing contextWrapper, so views
		// inflated through the clone see a Hilt-aware context.
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(paramBundle);
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Guards against repeating the lookup when both attach overloads fire for the same attach.
		if (!injected) {
			injected = true;
			// Nothing to inject; the casts only check the component and fragment types.
			medication.MedicationDetailsFragmentComponent component = (medication.MedicationDetailsFragmentComponent) this.generatedComponent();
			MedicationDetailsFragment fragment = (MedicationDetailsFragment) this;
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			// Nothing to inject; the casts only check the component and fragment types.
			medication.MedicationDetailsFragmentComponent component = (medication.MedicationDetailsFragmentComponent) this.generatedComponent();
			MedicationDetailsFragment fragment = (MedicationDetailsFragment) this;
		}
	}

	/**
	 * volatile so a thread that skips the lock still sees a fully built manager once another
	 * thread has published it.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();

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

	/**
	 * Never reset, so detaching and reattaching the same instance does not look up the component
	 * again.
	 */
	public boolean injected = false;

	/**
	 * Hands BaseFragment's default factory to Hilt as its delegate, so Hilt can build injected
	 * ViewModels for this fragment.
	 */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
