/*
 * Abstract base for an order-status layout binding. It holds an action button, a status text, a
 * date text, an items RecyclerView and a viewModel field that a subclass can read. It passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class OrderStatusBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.recyclerview.widget.RecyclerView itemsList;

    public OrderStatusBinding(final Object _bindingComponent, final View _root, final androidx.appcompat.widget.AppCompatButton actionButton,
            final androidx.appcompat.widget.AppCompatTextView statusText,
            final androidx.appcompat.widget.AppCompatTextView dateText,
            final androidx.recyclerview.widget.RecyclerView itemsList) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.dateText = dateText;
        this.itemsList = itemsList;
    }

    // internal
    public OrderStatusViewModel viewModel;
}
