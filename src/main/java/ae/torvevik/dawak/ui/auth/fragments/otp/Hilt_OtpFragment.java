/*
 * Attaches the OTP fragment to Hilt injection. Its host context is wrapped once in a
 * FragmentContextWrapper that getContext() and the layout inflater expose, a
 * FragmentComponentManager is created lazily under a lock, and the component is resolved on first
 * attach. In both overloads, which share the injected flag, super.onAttach must come before
 * ensureContextWrapper.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp;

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

import otp.OtpFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_OtpFragment<DB extends ViewDataBinding>
    extends BaseFragment<DB>
    implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * Stays false unless FragmentGetContextFix reports the fix disabled; when true, getContext() can
   * outlive the host context.
   */
  public boolean hasBaseContext;

  public boolean injected = false;

  public Hilt_OtpFragment() {
    // Layout resource id.
    super(2131558542);
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper; later calls return at once.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null here means the fragment is detached and the flag is false; otherwise the wrapper is
    // built if needed and returned.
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
      // Flipped before resolving, so a later call to either onAttach overload skips this block.
      injected = true;
      // Resolves the component as this fragment's injector.
      OtpFragment_GeneratedInjector injector =
          (OtpFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each inflation context is wrapped afresh so inflated views reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked: the lock is taken only while componentManager is still null, and the inner
    // check stops two threads from both creating one.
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
    // Rejects reattachment to a different activity; a first attach passes since contextWrapper is
    // still null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Resolves the component as this fragment's injector.
      OtpFragment_GeneratedInjector injector =
          (OtpFragment_GeneratedInjector) generatedComponent();
    }
  }

}
