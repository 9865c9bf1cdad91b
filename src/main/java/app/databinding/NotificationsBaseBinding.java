/*
 * Abstract holder for a notifications screen's title, message, divider and list views; subclasses
 * map the inflated views and bind them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBaseBinding extends ViewDataBinding {
    public final View divider;
    public final TextView messageText;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public NotificationsBaseBinding(Object obj, View view, TextView textView, TextView textView2, 
            View view2, RecyclerView recyclerView) {
        // Local field count 0, so the binding observes no fields and changes only on explicit
        // rebinds.
        super(obj, view, 0);
        this.titleText = textView;
        this.messageText = textView2;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }
}
