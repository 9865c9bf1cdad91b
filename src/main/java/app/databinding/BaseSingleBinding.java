package app.databinding;

import binding.BindingHelper;

import android.view.View;

public abstract class BaseSingleBinding extends BindingHelper {
    /**
     * The int is passed through unchanged as the observed-field count.
     */
    public BaseSingleBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
