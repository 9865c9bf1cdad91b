/*
 * Declares the view fields and three variables of the medicine-detail list item, plus an inflate
 * helper and accessors that expose the same fields under other names. The ten views are final and
 * fixed at construction. The variables are plain public fields: setPosition and setViewModel are
 * abstract and left to a subclass, while the getM and setM accessors read and write the fields
 * directly.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse;
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RefillCompleteDetailBinding extends ViewDataBinding {

    // variables
    public MedicationDetailsResponse medicationDetails;
    public RefillCompleteDetailViewModel viewModel;
    public Integer position;
    // views
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView medicationDescription;
    @NonNull
    public final TextView medicationQuantity;
    @NonNull
    public final TextView medicationPrice;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView actionDetails;

    public RefillCompleteDetailBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                       TextView description, TextView title, TextView actionButton,
                                       ShapeableImageView imageView, TextView medicationDescription,
                                       TextView medicationQuantity, TextView medicationPrice, TextView status,
                                       ImageView arrow, TextView actionDetails) {
        // The 0 means this binding registers no observed slots, so no LiveData or observable
        // change triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.description = description;
        this.title = title;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.medicationDescription = medicationDescription;
        this.medicationQuantity = medicationQuantity;
        this.medicationPrice = medicationPrice;
        this.status = status;
        this.arrow = arrow;
        this.actionDetails = actionDetails;
    }

    /**
     * This sets the value of the {@code position} variable.
     */
    public abstract void setPosition(@Nullable final Integer position);

    /**
     * This sets the value of the {@code viewModel} variable.
     */
    public abstract void setViewModel(@Nullable final RefillCompleteDetailViewModel viewModel);

    /**
     * Inflates it_medicine_detail_patient through the app's binding mapper.
     */
    public static RefillCompleteDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding of the inflated layout. With attachToRoot
        // false, root only supplies layout parameters and the new view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.it_medicine_detail_patient, root, attachToRoot);
    }

    // The item's views and variables under the names the layout's binding gives them.

    public TextView getMExpiryLabelView() { return description; }

    /**
     * Each getter returns the field itself, so both names refer to the same view object.
     */
    public TextView getMExpiryDateView() { return title; }

    public TextView getMActionView() { return actionButton; }

    public ShapeableImageView getMImageView() { return imageView; }

    public TextView getMNameView() { return medicationDescription; }

    public TextView getMDosageView() { return medicationQuantity; }

    public TextView getMQuantityView() { return medicationPrice; }

    public TextView getMDescriptionView() { return status; }

    public ImageView getMIconView() { return arrow; }

    /** The "view leaflet" link. */
    public TextView getMInfoView() { return actionDetails; }

    /** The "view leaflet" link. */
    public TextView getViewLefletTv() { return actionDetails; }

    public MedicationDetailsResponse getMMedicationDetails() { return medicationDetails; }

    /**
     * Writes only the field, with no dirty flag or requestRebind call here, so the views are not
     * refreshed until something else triggers a binding pass.
     */
    public void setMMedicationDetails(MedicationDetailsResponse value) { medicationDetails = value; }

    public RefillCompleteDetailViewModel getMViewModel() { return viewModel; }

    /**
     * Like setMMedicationDetails, this changes only the field; it does not go through the abstract
     * setViewModel.
     */
    public void setMViewModel(RefillCompleteDetailViewModel value) { viewModel = value; }

    public Integer getMPosition() { return position; }

    /**
     * Changes only the field and bypasses the abstract setPosition.
     */
    public void setMPosition(Integer value) { position = value; }
}
