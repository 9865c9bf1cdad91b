/*
 * Abstract holder for an option row's title, subtitle and action button; it registers no
 * observable fields (the 0 passed to super), and its constructor takes subtitleView before
 * actionButton.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatButton actionButton;
    public final TextView subtitleView;

    public ItemOptionBinding(View _root, TextView titleView, TextView subtitleView, AppCompatButton actionButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

}
