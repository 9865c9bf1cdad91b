package app.databinding;

import android.view.View;

/**
 * Wraps a single RecyclerView with no local fields, hence the count of 0.
 */
public abstract class RecyclerListBinding extends Y3.m_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerListBinding(
            Object _bindingComponent,
            View _root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
