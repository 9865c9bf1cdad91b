/*
 * Declares the binding for the self-patient detail upload form, holding 25 view references and a
 * mutable UploadSelfPatientDetailViewModel. The constructor copies each argument into a field
 * strictly by position, and several parameter names differ from the fields they fill. The argument
 * order used by the caller therefore decides which view each field holds. dateOfBirth and
 * eidExpiryDate hold SingleTextBinding instances rather than views.
 */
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

public abstract class UploadSelfPatientDetailBinding extends ViewDataBinding {
    public final ShapeableImageView backImage;
    public final ConstraintLayout backImageContainer;
    public final ShapeableImageView backPdfIcon;
    public final SingleTextBinding dateOfBirth;
    public final SingleTextBinding eidExpiryDate;
    public final EditText firstNameInput;
    public final ShapeableImageView frontImage;
    public final ConstraintLayout frontImageContainer;
    public final ShapeableImageView frontPdfIcon;
    public final TextView backSubtitle;
    public final AppCompatTextView backLabel;
    public final AppCompatTextView insuranceField;
    public final TextView frontSubtitle;
    public final AppCompatTextView frontLabel;
    public final EditText lastNameInput;
    public final AppCompatTextView statusField;
    public final MaskedEditText maskedEmiratesIdInput;
    public final ShapeableImageView removeBackButton;
    public final ShapeableImageView removeFrontButton;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final View spaccerTop;
    public final AppCompatImageView scanBackButton;
    public final AppCompatButton nextButton;
    public final AppCompatImageView scanFrontButton;
    /**
     * This field is not final and is not set in the constructor, so it stays null until assigned
     * afterwards.
     */
    public UploadSelfPatientDetailViewModel viewModel;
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
        // 11 is the number of observed-field slots that ViewDataBinding reserves for this layout.
        super(dataBinding, root, 11);
        // Fields are filled by argument position, not by name. The first view argument,
        // avatarImage, becomes backImage, and the fourth, emiratesIdFrontCard, becomes
        // dateOfBirth.
        this.backImage = avatarImage;
        this.backImageContainer = avatarContainer;
        this.backPdfIcon = passportImage;
        this.dateOfBirth = emiratesIdFrontCard;
        this.eidExpiryDate = emiratesIdBackCard;
        this.firstNameInput = nameInput;
        this.frontImage = photoUploadImage;
        this.frontImageContainer = photoContainer;
        this.frontPdfIcon = photoPreview;
        // The tenth argument, titleText, is stored as backSubtitle, while the field titleText
        // receives the twenty-first argument, errorText.
        this.backSubtitle = titleText;
        this.backLabel = nameLabel;
        this.insuranceField = relationLabel;
        this.frontSubtitle = subtitleText;
        this.frontLabel = phoneLabel;
        // phoneInput lands in lastNameInput, and birthDateInput lands in maskedEmiratesIdInput.
        // Swapping two arguments of the same type still compiles but wires the wrong view.
        this.lastNameInput = phoneInput;
        this.statusField = dateLabel;
        this.maskedEmiratesIdInput = birthDateInput;
        this.removeBackButton = documentImageLeft;
        this.removeFrontButton = documentImageRight;
        this.scrollView = scrollContainer;
        this.titleText = errorText;
        this.spaccerTop = dividerView;
        // The last three arguments fill scanBackButton, nextButton and scanFrontButton in that
        // order, so backIcon and closeIcon end up as the two scan buttons.
        this.scanBackButton = backIcon;
        this.nextButton = continueButton;
        this.scanFrontButton = closeIcon;
    }
}
