/*
 * Abstract base for a layout with two plain views and two labels, obtainable through the static
 * inflate, with IconPairBinding as a subclass that supplies the four views. Zero observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PairedViewsBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.view.View firstView;

    public final android.view.View secondView;

    public final android.widget.TextView firstLabel;

    public final android.widget.TextView secondLabel;

    public PairedViewsBinding(Object _bindingComponent, View _root, android.view.View firstView,
            android.view.View secondView, android.widget.TextView firstLabel, android.widget.TextView secondLabel) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Inflates widget_price_view through the app's binding mapper.
     */
    public static PairedViewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as PairedViewsBinding, so the binding produced for this
        // layout must extend it, or the call fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.widget_price_view, root, attachToRoot);
    }
}
