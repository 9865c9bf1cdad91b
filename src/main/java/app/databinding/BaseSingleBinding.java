/*
 * Abstract binding base that reorders its arguments into ViewDataBinding's component, root and
 * local-field-count order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class BaseSingleBinding extends ViewDataBinding {
    public BaseSingleBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
