/*
 * Hilt base of the OrderStatus screen, laid out with fragment_order_status. It wraps the host
 * context and builds the fragment component on first use. On the first attach it casts itself to
 * OrderStatus and passes the component to inject, which sets the screen's view-model factory. It
 * also routes BaseFragment's initViews and initObservers to the abstract bindArguments and
 * observeViewModel. Injection runs in onAttach, before the view exists, so a factory the component
 * offers is already set when bindArguments runs.
 */
package ae.torvevik.dawak.ui.home.order_status;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import ae.torvevik.dawak.R;
import ae.torvevik.dawak.arch.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base of the order status timeline, using fragment_order_status as its layout. Both onAttach
 * overloads cast this to OrderStatus, so any other subclass fails on attach. The screen binds in
 * bindArguments and observes in observeViewModel, which stand for initViews and initObservers.
 */
public abstract class Hilt_OrderStatus<DB extends ViewDataBinding> extends BaseFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper context handed out by getContext and onGetLayoutInflater; it is made once and never
     * replaced.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from the library flag with the wrapper; when true, getContext returns the wrapper even
     * without a host context.
     */
    public boolean hasParentContext;
    /**
     * Created lazily under componentLock; volatile so other threads see it only once it is fully
     * built.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the factory is set at most once per instance, even when both onAttach
     * overloads run.
     */
    public boolean injected = false;

    public Hilt_OrderStatus() {
        super(R.layout.fragment_order_status);
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only until the manager exists, and the second test
        // stops a duplicate being built.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, null is returned instead of a wrapper around a null
        // context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models with injected constructors can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The cast verifies the fragment type; inject hands over what the component offers.
            Object component = generatedComponent();
            OrderStatus orderStatus = (OrderStatus) this;
            inject(component, orderStatus);
        }
    }

    /**
     * Hands the screen its view-model factory when the component is an OrderStatusInjector; any
     * other component leaves the field unset.
     */
    public final void inject(Object component, OrderStatus orderStatus) {
        if (component instanceof OrderStatusInjector) {
            // Runs at most once per fragment instance, because both onAttach overloads check
            // injected first.
            orderStatus.setViewModelFactory(((OrderStatusInjector) component).viewModelFactory());
        }
    }

    /** Binds the view model to the layout and applies the arguments. */
    public abstract void bindArguments();

    /** Observes the view model. */
    public abstract void observeViewModel();

    @Override
    public void initViews() {
        // initViews is not final, so a subclass that overrides it skips bindArguments unless it
        // calls super.
        bindArguments();
    }

    @Override
    public void initObservers() {
        // initObservers is not final either, so a subclass that overrides it skips
        // observeViewModel unless it calls super.
        observeViewModel();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this screen get the wrapped context, so they resolve through the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Attaching to a different activity than the wrapper was made for fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            OrderStatus orderStatus = (OrderStatus) this;
            inject(component, orderStatus);
        }
    }
}
