package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import binding.BaseBinding;

/**
 * Holds the title, subtitle and action button views of an option item. No bindable variables are
 * declared here.
 */
public abstract class ItemOptionBinding extends BaseBinding {
    public final TextView titleView;
    public final AppCompatButton actionButton;
    public final TextView subtitleView;

    public ItemOptionBinding(View _root, TextView titleView, TextView subtitleView, AppCompatButton actionButton, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

}
