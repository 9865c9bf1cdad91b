/*
 * Abstract base holding a RecyclerView, an empty-state text and a Group for an orders list, which
 * NoOrdersBinding fills from its mapped slots. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersListBinding2 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final TextView emptyText;

    public final androidx.constraintlayout.widget.Group emptyGroup;

    public OrdersListBinding2(
            final Object _bindingComponent,
            final View _root,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final TextView emptyText,
            final androidx.constraintlayout.widget.Group emptyGroup
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyGroup = emptyGroup;
    }
}
