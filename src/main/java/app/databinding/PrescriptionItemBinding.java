/*
 * Base for a prescription list row whose seven text views are passed in by a subclass, plus the
 * list's AllPrescriptionViewModel and the row's order. No observable slots are reserved, so a
 * subclass cannot register LiveData through them.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.AllRefillResponses;
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class PrescriptionItemBinding
extends ViewDataBinding {

@NonNull public final TextView nameText;
@NonNull public final TextView dateText;
@NonNull public final TextView priceText;
@NonNull public final TextView quantityText;
@NonNull public final TextView doctorText;
@NonNull public final TextView statusText;
@NonNull public final TextView detailText;
    public AllPrescriptionViewModel viewModel;

    /**
     * One order per row; unlike viewModel, it has no setter declared here.
     */
    public AllRefillResponses.Order order;
    public PrescriptionItemBinding(Object _bindingComponent, View _root, TextView nameText, TextView dateText, TextView priceText, TextView quantityText, TextView doctorText, TextView statusText, TextView detailText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.doctorText = doctorText;
        this.statusText = statusText;
        this.detailText = detailText;
    }
    /**
     * Takes null, so a subclass must bind a row with no view model.
     */
    public abstract void setViewModel(@Nullable AllPrescriptionViewModel viewModel);

}
