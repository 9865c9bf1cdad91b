/*
 * Abstract base that takes the local field count first and the binding component last, then passes
 * them to ViewDataBinding as component, root and count.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    public SingleViewBinding2(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
