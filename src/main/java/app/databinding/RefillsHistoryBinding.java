/*
 * Abstract base for a refills history binding. It holds three text views, a divider, a recycler
 * view and a settable RefillsHistoryViewModel, and observes no fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RefillsHistoryBinding extends ViewDataBinding {
    public RefillsHistoryViewModel viewModel;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The divider comes right after root, before the texts, and the component comes last, so the
     * argument order differs from the field order.
     */
    public RefillsHistoryBinding(View root, android.view.View divider, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView detailText, androidx.recyclerview.widget.RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
