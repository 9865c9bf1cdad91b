package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel;
import ae.torvevik.dawak.ui.masked_edittext.MaskedEditText;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds every view of the self-patient detail form. All fields except viewModel are final and are
 * assigned only in this constructor.
 */
public abstract class UploadSelfPatientDetailBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout avatarContainer;
    public final ShapeableImageView passportImage;
    /**
     * These two are nested bindings of type SingleTextBinding rather than plain views.
     */
    public final SingleTextBinding emiratesIdFrontCard;
    public final SingleTextBinding emiratesIdBackCard;
    public final EditText nameInput;
    public final ShapeableImageView photoUploadImage;
    public final ConstraintLayout photoContainer;
    public final ShapeableImageView photoPreview;
    public final TextView titleText;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView relationLabel;
    public final TextView subtitleText;
    public final AppCompatTextView phoneLabel;
    public final EditText phoneInput;
    public final AppCompatTextView dateLabel;
    public final MaskedEditText birthDateInput;
    public final ShapeableImageView documentImageLeft;
    public final ShapeableImageView documentImageRight;
    public final NestedScrollView scrollContainer;
    public final TextView errorText;
    public final View dividerView;
    public final AppCompatImageView backIcon;
    public final AppCompatButton continueButton;
    public final AppCompatImageView closeIcon;
    public UploadSelfPatientDetailViewModel viewModel;
    /**
     * The parameter order must match the caller exactly. Many parameters share a type, with six
     * ShapeableImageView and four AppCompatTextView. Swapping two of them still compiles but wires
     * the wrong views.
     */
    public UploadSelfPatientDetailBinding(Object dataBinding, View root,
            ShapeableImageView avatarImage, ConstraintLayout avatarContainer,
            ShapeableImageView passportImage, SingleTextBinding emiratesIdFrontCard,
            SingleTextBinding emiratesIdBackCard, EditText nameInput,
            ShapeableImageView photoUploadImage, ConstraintLayout photoContainer,
            ShapeableImageView photoPreview, TextView titleText, AppCompatTextView nameLabel,
            AppCompatTextView relationLabel, TextView subtitleText, AppCompatTextView phoneLabel,
            EditText phoneInput, AppCompatTextView dateLabel, MaskedEditText birthDateInput,
            ShapeableImageView documentImageLeft, ShapeableImageView documentImageRight,
            NestedScrollView scrollContainer, TextView errorText, View dividerView,
            AppCompatImageView backIcon, AppCompatButton continueButton,
            AppCompatImageView closeIcon) {
        super(dataBinding, root, 11);
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.passportImage = passportImage;
        this.emiratesIdFrontCard = emiratesIdFrontCard;
        this.emiratesIdBackCard = emiratesIdBackCard;
        this.nameInput = nameInput;
        this.photoUploadImage = photoUploadImage;
        this.photoContainer = photoContainer;
        this.photoPreview = photoPreview;
        this.titleText = titleText;
        this.nameLabel = nameLabel;
        this.relationLabel = relationLabel;
        this.subtitleText = subtitleText;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.dateLabel = dateLabel;
        this.birthDateInput = birthDateInput;
        this.documentImageLeft = documentImageLeft;
        this.documentImageRight = documentImageRight;
        this.scrollContainer = scrollContainer;
        this.errorText = errorText;
        this.dividerView = dividerView;
        this.backIcon = backIcon;
        this.continueButton = continueButton;
        this.closeIcon = closeIcon;
    }
}
