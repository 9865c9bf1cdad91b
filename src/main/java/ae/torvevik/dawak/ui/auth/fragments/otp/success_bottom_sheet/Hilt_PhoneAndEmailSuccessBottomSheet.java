/*
 * Attaches the phone-and-email success bottom sheet to Hilt injection. It wraps the host context
 * once so that getContext() and inflated views see the sheet's component, and it creates the
 * FragmentComponentManager lazily with double-checked locking. The component is resolved by
 * whichever of the two onAttach overloads runs first, and the injected flag makes the second skip
 * it.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import otpsuccess.PhoneAndEmailSuccessBottomSheet_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * DB is the binding type forwarded to BaseBottomUpSheet together with the fixed layout id.
 */
public abstract class Hilt_PhoneAndEmailSuccessBottomSheet<DB extends ViewDataBinding>
    extends BaseBottomUpSheet<DB>
    implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext() keeps
   * returning the wrapper after detach.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_PhoneAndEmailSuccessBottomSheet() {
    // Layout resource id.
    super(2131558728);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext(), so callers must have run super.onAttach first, as both overloads
      // do.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // For example, when detached with hasBaseContext false this returns null; in every other case
    // the wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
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
    // A fresh wrapper on each call lets views inflated by this sheet resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Volatile pairs with the lock so the unlocked read sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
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
    // Fails with the message below if a wrapper already points at a different activity; the first
    // attach passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
