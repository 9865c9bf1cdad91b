package app.databinding;

import android.view.View;

/**
 * Adds no fields; subclasses pass their own local field count straight through.
 */
public abstract class SingleViewBinding2 extends Y3.m_2 {

    public SingleViewBinding2(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

}
