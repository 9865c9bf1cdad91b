package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import callback.ClickListener;
import popup.CtaStyle;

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

    /**
     * An adapter with no listener yet, known by its source id alone (the order screens' model
     * callbacks, 11); onChange must not be called on it.
     */
    public CallbackAdapter(int sourceId) {
        this(null, sourceId);
    }

    /**
     * The single button of the order screens' alerts (the model callbacks, 11): an "Ok" that
     * closes the alert, in the popup's default colours.
     */
    public CtaStyle getDefaultCta() {
        return new CtaStyle(LabelTranslator.translateOn("action_ok", ScreenSource.Home), null, null);
    }

    @Override
    public void onChange() {
        listener.onClick(sourceId);
    }
}
