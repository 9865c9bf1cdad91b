/*
 * Holds the views of the patient-detail confirmation layout as final fields, plus a view model
 * field, for a subclass to bind. The constructor stores each view as passed and asks
 * ViewDataBinding to reserve one observable slot, so a subclass can register a single LiveData or
 * observable under local id 0. No binding logic runs here, and getRootView only returns the root
 * given to the constructor.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ConfirmPatientDetailBaseBinding extends ViewDataBinding
{
    /**
     * Plain mutable field: assigning it directly schedules no rebind by itself.
     */
    public ConfirmPatientDetailViewModel viewModel;
    public final TextView titleView;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout profileLayout;
    public final ShapeableImageView editIcon;
    public final ShapeableImageView infoIcon;
    public final ConstraintLayout actionLayout;
    public final ShapeableImageView chevronIcon;
    public final RecyclerView detailsList;
    public final AppCompatButton continueButton;
    public final AppCompatTextView nameText;
    public final ConstraintLayout buttonLayout;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView emailText;

    public ConfirmPatientDetailBaseBinding(final Object bindingComponent, final View view, final TextView titleView,
                                             final ShapeableImageView avatarImage, final ConstraintLayout profileLayout,
                                             final ShapeableImageView editIcon, final ShapeableImageView infoIcon,
                                             final ConstraintLayout actionLayout, final ShapeableImageView chevronIcon,
                                             final RecyclerView detailsList, final AppCompatButton continueButton,
                                             final AppCompatTextView nameText, final ConstraintLayout buttonLayout,
                                             final AppCompatTextView phoneText, final AppCompatTextView emailText) {
        // The 1 is ViewDataBinding's local field count, so subclasses may register observables
        // only under id 0.
        super(bindingComponent, view, 1);
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.editIcon = editIcon;
        this.infoIcon = infoIcon;
        this.actionLayout = actionLayout;
        this.chevronIcon = chevronIcon;
        this.detailsList = detailsList;
        this.continueButton = continueButton;
        this.nameText = nameText;
        this.buttonLayout = buttonLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }

    /**
     * The root view of the layout, as the screen names it.
     */
    public View getRootView() {
        // Same object as getRoot(): the root view handed to the constructor.
        return getRoot();
    }
}
