/*
 * Holds the address picker bottom sheet's title, subtitle, empty-state text, address list, shimmer
 * placeholder and confirm button, with its view model, for a subclass. The constructor stores the
 * views as passed and asks ViewDataBinding for three observable slots, so a subclass may register
 * up to three LiveData or observables under ids 0 to 2. No binding logic runs in this class.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SelectAddressBaseBinding extends ViewDataBinding
{
    public SelectAddressViewModel viewModel;
    public final AppCompatTextView titleView;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView emptyView;
    public final RecyclerView addressList;
    public final ShimmerFrameLayout shimmerLayout;

    public SelectAddressBaseBinding(final Object bindingComponent, final View view, final AppCompatTextView titleView,
                                       final AppCompatButton confirmButton, final AppCompatTextView subtitleView,
                                       final AppCompatTextView emptyView, final RecyclerView addressList,
                                       final ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, view, 3);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.addressList = addressList;
        this.shimmerLayout = shimmerLayout;
    }
}
