package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the notifications layout: views only, no variables and no observed fields.
 */
public abstract class NotificationsBaseBinding2 extends Y3.m_2 {

    public final TextView descriptionText;

    public final View divider;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public NotificationsBaseBinding2(Object bindingComponent, View root, TextView titleText, TextView descriptionText, View divider, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
