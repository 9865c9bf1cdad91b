package app.databinding;

import android.view.View;

import base.BindingHelper;

/**
 * Pass-through base that forwards the observed field count unchanged.
 */
public abstract class BaseBinding2 extends BindingHelper {

    public BaseBinding2(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }
}
