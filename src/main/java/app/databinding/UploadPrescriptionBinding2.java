/*
 * Holds the views of a prescription upload form, along with the view model a subclass binds them
 * to. These include text inputs for notes, a date and a time, and two selected-file widgets with
 * an image preview. There are also six widget cards, a yes/no radio pair and a radio group, an
 * agreement checkbox, an error text, a scroll container with a list, and a submit button. The
 * class itself only stores these references. getAttachmentList returns the RecyclerView under a
 * second name.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetCardView;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;
import ae.torvevik.dawak.utils.widgets.WidgetSelectedFile;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public abstract class UploadPrescriptionBinding2 extends ViewDataBinding {
    /**
     * Public and not final, so it is null until a caller or subclass assigns it.
     */
    public UploadPrescriptionViewModel viewModel;
    /**
     * attachmentGroup and optionsGroup are ConstraintLayout Groups, which apply a visibility
     * change to every view they reference at once.
     */
    public final Group attachmentGroup;
    public final TextInputEditText notesInput;
    public final CardView uploadCard;
    public final AppCompatTextView uploadHint;
    public final WidgetSelectedFile fileWidget;
    public final WidgetInfoMessage infoMessage;
    public final Group optionsGroup;
    public final AppCompatImageView previewImage;
    public final CardView previewCard;
    public final TextView previewLabel;
    public final EditText dateInput;
    public final EditText timeInput;
    public final WidgetSelectedFile secondFileWidget;
    /**
     * Six fields share the WidgetCardView type: prescriptionCard, insuranceCard, referralCard,
     * doctorCard, medicineCard and attachCard.
     */
    public final WidgetCardView prescriptionCard;
    public final WidgetCardView insuranceCard;
    public final RadioButton yesOption;
    public final WidgetCardView referralCard;
    public final ConstraintLayout contentLayout;
    public final TextView summaryLabel;
    public final RadioGroup choiceGroup;
    public final AppCompatTextView errorText;
    public final WidgetCardView doctorCard;
    public final NestedScrollView scrollView;
    public final RecyclerView medicineList;
    public final WidgetCardView medicineCard;
    public final AppCompatCheckBox agreeCheckBox;
    public final WidgetCardView attachCard;
    public final RadioButton noOption;
    public final AppCompatTextView footerText;
    public final AppCompatButton submitButton;

    public UploadPrescriptionBinding2(Object bindingComponent, View root, Group attachmentGroup, TextInputEditText notesInput, CardView uploadCard, AppCompatTextView uploadHint, WidgetSelectedFile fileWidget, WidgetInfoMessage infoMessage, Group optionsGroup, AppCompatImageView previewImage, CardView previewCard, TextView previewLabel, EditText dateInput, EditText timeInput, WidgetSelectedFile secondFileWidget, WidgetCardView prescriptionCard, WidgetCardView insuranceCard, RadioButton yesOption, WidgetCardView referralCard, ConstraintLayout contentLayout, TextView summaryLabel, RadioGroup choiceGroup, AppCompatTextView errorText, WidgetCardView doctorCard, NestedScrollView scrollView, RecyclerView medicineList, WidgetCardView medicineCard, AppCompatCheckBox agreeCheckBox, WidgetCardView attachCard, RadioButton noOption, AppCompatTextView footerText, AppCompatButton submitButton) {
        // 25 observable local fields are tracked, so the generated subclass can watch up to 25
        // observable values from the model for rebinding.
        super(bindingComponent, root, 25);
        this.attachmentGroup = attachmentGroup;
        this.notesInput = notesInput;
        this.uploadCard = uploadCard;
        this.uploadHint = uploadHint;
        this.fileWidget = fileWidget;
        this.infoMessage = infoMessage;
        this.optionsGroup = optionsGroup;
        this.previewImage = previewImage;
        this.previewCard = previewCard;
        this.previewLabel = previewLabel;
        this.dateInput = dateInput;
        this.timeInput = timeInput;
        this.secondFileWidget = secondFileWidget;
        this.prescriptionCard = prescriptionCard;
        this.insuranceCard = insuranceCard;
        this.yesOption = yesOption;
        this.referralCard = referralCard;
        this.contentLayout = contentLayout;
        this.summaryLabel = summaryLabel;
        this.choiceGroup = choiceGroup;
        this.errorText = errorText;
        this.doctorCard = doctorCard;
        this.scrollView = scrollView;
        this.medicineList = medicineList;
        this.medicineCard = medicineCard;
        this.agreeCheckBox = agreeCheckBox;
        this.attachCard = attachCard;
        this.noOption = noOption;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

    /** The list of attached prescription files: the screen's only list, medicineList. */
    public RecyclerView getAttachmentList() {
        // Returns the same object as medicineList, so an adapter set through either name applies
        // to one RecyclerView.
        return medicineList;
    }
}
