/*
 * Supplies the injection scope for a forget-password fragment. Either onAttach overload wraps the
 * host context once, runs the one-time component lookup and, in the Activity form, first checks
 * the fragment is not moving to a different activity. The component manager is created lazily
 * under a lock. getContext, the layout inflater and the default ViewModel factory resolve through
 * the wrapper or component, so the fragment and its views see one scope.
 */
package ae.torvevik.dawak.ui.auth.fragments.forget_password;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import forgetpassword.ForgetPasswordComponent;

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

public abstract class Hilt_ForgetPasswordFragment<DB extends ViewDataBinding >
        extends BaseFragment<DB> implements
        GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context, created on the first attach; later calls to
     * initializeComponentContext leave it unchanged.
     */
    public FragmentContextWrapper componentManager;

    public boolean disableContextWrapping;

    /**
     * Written once under componentLock and afterwards only read; volatile makes the unlocked first
     * read see a complete object.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ForgetPasswordFragment() {
        super(2131558528);
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableContextWrapping) {
            // The flag is false until the wrapper is built, so a fragment that has never been
            // attached and has no host context gets null here.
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
        // Setting the flag first means repeated attaches, or both overloads in one attach, do the
        // lookup only once.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ForgetPasswordComponent component = (ForgetPasswordComponent) generatedComponent();
            ForgetPasswordFragment myFragment = (ForgetPasswordFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper that points back to this fragment, so views inflated from it
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // After creation every call skips the lock and goes straight to the cached manager.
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
        // wrappedContext is null on the first attach, so only a re-attach whose wrapper belongs to
        // a different activity object fails the check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        // This mirrors the Context overload; whichever overload runs first performs the lookup and
        // the other skips it.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ForgetPasswordComponent component = (ForgetPasswordComponent) generatedComponent();
            ForgetPasswordFragment myFragment = (ForgetPasswordFragment) this;
        }
    }
}
