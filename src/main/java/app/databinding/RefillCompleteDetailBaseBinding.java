/*
 * Holds the completed-refill detail screen's item list, title and image, with its view model, for
 * RefillCompleteDetailBinding2. It reserves the one observable slot that the subclass uses for the
 * view model's loadingState LiveData.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RefillCompleteDetailBaseBinding extends ViewDataBinding
{
    public RefillCompleteDetailViewModel viewModel;
    public final RecyclerView itemsList;
    public final TextView titleView;
    public final ImageView imageView;

    public RefillCompleteDetailBaseBinding(final Object bindingComponent, final View view, final RecyclerView itemsList,
                                             final TextView titleView, final ImageView imageView) {
        super(bindingComponent, view, 1);
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.imageView = imageView;
    }
}
