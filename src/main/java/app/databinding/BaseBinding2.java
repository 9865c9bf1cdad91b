/*
 * Abstract data-binding base whose constructor reorders its arguments into the superclass's (obj,
 * view, count) order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

    public BaseBinding2(int localFieldCount, View view, Object obj) {
        super(obj, view, localFieldCount);
    }
}
