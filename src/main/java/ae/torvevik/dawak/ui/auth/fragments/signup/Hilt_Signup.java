package ae.torvevik.dawak.ui.auth.fragments.signup;

import viewmodel.VisibilityBindingAdapters;

import app.integration.ViewDataBinding;

import ae.FragmentComponentManager;
import ae.FragmentContextWrapper;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponent;

import signup.SignupEntryPoint;

import checks.Preconditions;

import helpers.ContextHelper;

/**
 * Layout id and component handling for Signup. A subclass that isn't Signup fails the cast in
 * onAttach.
 */
public abstract class Hilt_Signup<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponent {
  /** Context wrapper handed out by {@link #getContext()}. */
  public FragmentContextWrapper contextWrapper;

  public boolean parentHasHilt;

  /**
   * Volatile so the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /** Whether the fragment has been injected. */
  public boolean injected = false;

  public Hilt_Signup() {
    super(2131558565); // layout resource id
  }

  public final void initContext() {
    // The wrapper is built once and never cleared, so a later attach keeps the first context.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      parentHasHilt = ContextHelper.hasHilt(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless the parent has Hilt. Once that flag is set, the wrapper is
    // returned even without a base context.
    if (super.getContext() == null && !parentHasHilt) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return VisibilityBindingAdapters.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads may run for one attach, and this flag keeps the block to a single
    // pass.
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only type- and null-checked.
      SignupEntryPoint entryPoint = (SignupEntryPoint) generatedComponent();
      Signup signup = (Signup) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager and returns its component. */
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
    FragmentContextWrapper wrapper = contextWrapper;
    // Fails if an existing wrapper points at another activity, instead of keeping a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only type- and null-checked.
      SignupEntryPoint entryPoint = (SignupEntryPoint) generatedComponent();
      Signup signup = (Signup) this;
      entryPoint.getClass();
    }
  }
}
