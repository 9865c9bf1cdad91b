/*
 * Abstract binding for a refill filter sheet. It holds final references to a radio group and its
 * two buttons, two input fields, captions, three lists, and the apply and reset controls, plus a
 * RefillFilterViewModel slot. Three getters expose the date field, the third caption and the third
 * list under the names the filter sheet uses, returning the same objects as the fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.ViewDataBinding;

public abstract class RefillFilterFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView applyButton;
    public final View dividerView;
    public final TextInputEditText dateInputField;
    public final TextView firstCaptionView;
    public final View contentView;
    public final TextView resetView;
    public final AppCompatTextView filterLabelView;
    public final TextInputEditText searchInputField;
    public final RadioButton firstRadioButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView headerView;
    public final RadioGroup filterGroup;
    public final TextView footerView;
    public final TextView secondCaptionView;
    public final RadioButton secondRadioButton;
    public final TextView thirdCaptionView;
    public RefillFilterViewModel refillFilterViewModel;

    /**
     * Parameters come in layout order and are assigned in a different order; each one goes to the
     * field of the same name. Adding a view therefore means changing both the signature and one
     * assignment, and keeping every call site's argument order in step.
     */
    public RefillFilterFragmentBinding(Object bindingComponent, View root, View dividerView, View contentView,
                                       TextView headerView, RadioGroup filterGroup, RadioButton firstRadioButton,
                                       AppCompatTextView filterLabelView, RadioButton secondRadioButton,
                                       TextInputEditText searchInputField, TextView firstCaptionView, TextView secondCaptionView,
                                       TextView thirdCaptionView, TextInputEditText dateInputField, TextView footerView,
                                       RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                                       AppCompatTextView applyButton, TextView resetView) {
        // Four observable local fields are reserved in the base binding.
        super(bindingComponent, root, 4);
        this.firstCaptionView = firstCaptionView;
        this.filterLabelView = filterLabelView;
        this.dateInputField = dateInputField;
        this.resetView = resetView;
        this.searchInputField = searchInputField;
        this.headerView = headerView;
        this.firstList = firstList;
        this.footerView = footerView;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstRadioButton = firstRadioButton;
        this.filterGroup = filterGroup;
        this.thirdCaptionView = thirdCaptionView;
        this.dividerView = dividerView;
        this.secondCaptionView = secondCaptionView;
        this.contentView = contentView;
        this.secondRadioButton = secondRadioButton;
        this.applyButton = applyButton;
    }

    /**
     * The date range field, under the name the filter sheet uses.
     */
    public View getDateRangeGp() {
        return dateInputField;
    }

    /**
     * The statuses' caption, under the name the filter sheet uses.
     */
    public TextView getStatusLblTv() {
        // Same object as thirdCaptionView; no copy or lookup is made.
        return thirdCaptionView;
    }

    /**
     * The statuses' list, under the name the filter sheet uses.
     */
    public RecyclerView getRvStatus() {
        // Returns the same RecyclerView as thirdList, so an adapter set through either name
        // affects one list.
        return thirdList;
    }
}
