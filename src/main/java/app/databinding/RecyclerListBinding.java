package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single RecyclerView with no local fields, hence the count of 0.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The support screen's view model; the layout binds no expression to it.
     */
    public app.ui.state.BaseViewModel viewModel;

    public RecyclerListBinding(
            Object _bindingComponent,
            View _root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
