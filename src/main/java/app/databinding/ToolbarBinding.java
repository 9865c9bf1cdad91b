package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Passes the local field count through unchanged and adds no views or variables.
     */
    public ToolbarBinding(int localFieldCount, View root, Object obj) {
        super(obj, root, localFieldCount);
    }
}
