package app.databinding;

import android.view.View;

/**
 * Adds nothing and passes all three arguments straight to the superclass.
 */
public abstract class LayoutBindingBase extends Y3.m_2 {
    public LayoutBindingBase(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
