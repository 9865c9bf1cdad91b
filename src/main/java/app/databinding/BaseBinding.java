package app.databinding;

import android.view.View;

import base.BindingHelper;

/**
 * Forwards localFieldCount, root and bindingComponent to BindingHelper unchanged.
 */
public abstract class BaseBinding extends BindingHelper {
    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
