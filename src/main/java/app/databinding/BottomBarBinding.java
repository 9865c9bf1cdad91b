package app.databinding;

import android.view.View;

import binding.BindingHelper;

public abstract class BottomBarBinding extends BindingHelper {
    /**
     * Passes the local field count through unchanged and adds no views or variables.
     */
    public BottomBarBinding(int localFieldCount, View root, Object obj) {
        super(localFieldCount, root, obj);
    }
}
