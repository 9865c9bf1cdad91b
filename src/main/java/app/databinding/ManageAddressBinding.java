/*
 * Abstract base that holds the address-management screen's views (add button, two text views,
 * divider, address RecyclerView, shimmer layout, title and subtitle) plus a viewModel field,
 * leaving the binding logic to a subclass. The 1 passed to super reserves one observable field
 * slot, unlike the other abstract bindings in this package, which pass 0.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ManageAddressBinding extends ViewDataBinding {
    public final AppCompatButton addButton;
    public final TextView firstView;
    public final TextView secondView;
    public final View divider;
    public final RecyclerView addressList;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * No setter is declared in this class, so assigning this field alone flags no change.
     */
    public ManageAddressViewModel viewModel;

    public ManageAddressBinding(Object _bindingComponent, View _root, AppCompatButton addButton, TextView firstView, TextView secondView, View divider, RecyclerView addressList, ShimmerFrameLayout shimmerLayout,
                                   AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, 1);
        this.addButton = addButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.divider = divider;
        this.addressList = addressList;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
