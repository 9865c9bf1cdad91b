/*
 * Abstract ViewDataBinding base whose constructor takes the local field count first and the
 * binding component last.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public LayoutBindingBase(final int localFieldCount, final View root, final Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
