/*
 * Abstract binding for a notifications screen that holds its title, description, divider and
 * recycler view. It observes no fields, and the concrete class does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsBaseBinding2 extends ViewDataBinding {

    public final TextView descriptionText;

    public final View divider;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public NotificationsBaseBinding2(Object bindingComponent, View root, TextView titleText, TextView descriptionText, View divider, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
