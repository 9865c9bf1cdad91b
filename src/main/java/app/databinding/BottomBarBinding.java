/*
 * Bare binding base for the bottom bar; the constructor reorders its arguments into the
 * superclass's (component, root, count) order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomBarBinding extends ViewDataBinding {
    public BottomBarBinding(int localFieldCount, View root, Object obj) {
        super(obj, root, localFieldCount);
    }
}
