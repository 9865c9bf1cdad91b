package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class OrdersListBinding2 extends Y3.m_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final TextView emptyText;

    public final androidx.constraintlayout.widget.Group emptyGroup;

    /**
     * Order matters: the list, then the empty text, then the empty-state group. There are no local
     * fields.
     */
    public OrdersListBinding2(
            final Object _bindingComponent,
            final View _root,
            final androidx.recyclerview.widget.RecyclerView recyclerView,
            final TextView emptyText,
            final androidx.constraintlayout.widget.Group emptyGroup
    ) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyGroup = emptyGroup;
    }
}
