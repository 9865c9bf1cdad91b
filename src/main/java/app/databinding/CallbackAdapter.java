package app.databinding;

import androidx.databinding.InverseBindingListener;
import callback.ClickListener;

/**
 * Two-way binding listener of a bound view: when the view's value changes, tells the binding
 * through its ClickListener with the view's source id.
 */
public final class CallbackAdapter implements InverseBindingListener {
    public final ClickListener listener;
    public final int sourceId;

    public CallbackAdapter(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onChange() {
        listener.onClick(sourceId);
    }
}
