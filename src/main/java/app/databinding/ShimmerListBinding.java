/*
 * Abstract holder for a list screen with a shimmer placeholder: empty-state view, title, content
 * group, list, container and shimmer, all filled through the constructor. OrdersListBinding is one
 * subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final View emptyState;
    public final Group contentGroup;
    public final ShimmerFrameLayout shimmer;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;

    /**
     * view2 goes to emptyState, then come title, group, list and container, with the shimmer last.
     */
    public ShimmerListBinding(Object obj, View view, View view2, TextView textView, Group group, 
                                 RecyclerView recyclerView, ConstraintLayout constraintLayout, 
                                 ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.emptyState = view2;
        this.title = textView;
        this.contentGroup = group;
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.shimmer = shimmerFrameLayout;
    }

    /** The spacer above the list, hidden when the list is shown inside a tab. */
    public View getAdjustMarginV() {
        // Returns the same view as emptyState, the third constructor argument; both names reach
        // one object.
        return emptyState;
    }
}
