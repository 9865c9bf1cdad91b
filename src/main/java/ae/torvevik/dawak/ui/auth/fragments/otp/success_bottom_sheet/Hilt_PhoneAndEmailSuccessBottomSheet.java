package ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet;

import viewmodels.VisibilityBindingAdapters;

import app.integration.ViewDataBinding;

import ae.FragmentComponentManager;
import ae.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponent;

import otpsuccess.PhoneAndEmailSuccessBottomSheet_GeneratedInjector;

import checks.Preconditions;

import contexts.ContextHelper;

public abstract class Hilt_PhoneAndEmailSuccessBottomSheet<DB extends ViewDataBinding>
    extends BaseBottomUpSheet<DB>
    implements GeneratedComponent {
  public FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_PhoneAndEmailSuccessBottomSheet() {
    // Layout resource id.
    super(2131558728);
  }

  /**
   * Runs only while no wrapper exists; the base-context flag is captured at that same moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = ContextHelper.hasBaseContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when no host context exists and none was seen at wrap time.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory for this fragment.
    return VisibilityBindingAdapters.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both attach overloads can fire for one attach; the flag limits the component lookup to the
    // first.
    if (!injected) {
      injected = true;
      // Resolves the component as this sheet's injector.
      PhoneAndEmailSuccessBottomSheet_GeneratedInjector injector =
          (PhoneAndEmailSuccessBottomSheet_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // A fresh wrapper per call, so inflated views see this sheet through their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile field lets reads skip the lock once set; the recheck under the lock keeps one
    // manager per sheet.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // A sheet attached again keeps its first wrapper, so a different activity on the second attach
    // fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component as this sheet's injector.
      PhoneAndEmailSuccessBottomSheet_GeneratedInjector injector =
          (PhoneAndEmailSuccessBottomSheet_GeneratedInjector) generatedComponent();
    }
  }

}
