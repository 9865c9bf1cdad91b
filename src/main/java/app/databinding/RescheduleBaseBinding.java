/*
 * Holds the reschedule screen's views and its view model for a subclass that fills and binds them.
 * The constructor takes three included bindings, a card and eighteen text views, and stores each
 * in its final field. It also reserves six observable slots in the base. The view model field
 * starts null and is assigned afterwards.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the reschedule screen's binding: the confirm row and the two date/time slots are
 * included layouts, the rest are the card and its text views. Six local fields are observed
 * (the three includes and three of the view model's live data).
 */
public abstract class RescheduleBaseBinding extends ViewDataBinding {
    /**
     * The confirm row and the two slots are child bindings of included layouts, so their inner
     * views are reached through these objects rather than directly.
     */
    public final PatientActionRowBinding confirmLayout;
    public final CardView contentCard;
    public final SingleTextBinding firstSlotLayout;
    public final SingleTextBinding secondSlotLayout;
    public final TextView sectionDateLabelView;
    public final TextView deliveryAmountLabelView;
    public final TextView patientDobLabelView;
    public final TextView patientDobView;
    public final TextView prescriptionNumberView;
    public final TextView patientLabelView;
    public final TextView patientNameView;
    public final TextView prescriptionTypeView;
    public final TextView prescriptionDateView;
    public final TextView relationView;
    public final TextView deliveryFeeView;
    public final TextView subtotalLabelView;
    public final TextView subtotalView;
    public final TextView totalAmountLabelView;
    public final TextView totalAmountView;
    public final TextView vatLabelView;
    public final TextView patientWeightLabelView;
    public final TextView patientWeightView;
    /**
     * Not final and null until assigned, so any code that reads it before the subclass sets it
     * must handle null.
     */
    public RescheduleViewModel viewModel;

    /**
     * The arguments follow the subclass's order: the three includes and the card first, then the
     * text views.
     */
    public RescheduleBaseBinding(Object bindingComponent, View root,
            PatientActionRowBinding confirmLayout, CardView contentCard, SingleTextBinding firstSlotLayout,
            SingleTextBinding secondSlotLayout, TextView sectionDateLabelView, TextView deliveryAmountLabelView,
            TextView patientDobLabelView, TextView patientDobView, TextView prescriptionNumberView,
            TextView patientLabelView, TextView patientNameView, TextView prescriptionTypeView,
            TextView prescriptionDateView, TextView relationView, TextView deliveryFeeView,
            TextView subtotalLabelView, TextView subtotalView, TextView totalAmountLabelView,
            TextView totalAmountView, TextView vatLabelView, TextView patientWeightLabelView,
            TextView patientWeightView) {
        // 6 is the number of local field slots; registering an observable at index 6 or above
        // would fall outside the array the base allocates.
        super(bindingComponent, root, 6);
        // Eighteen arguments share the TextView type, so the compiler cannot catch two swapped
        // ones; each field trusts its position alone.
        this.confirmLayout = confirmLayout;
        this.contentCard = contentCard;
        this.firstSlotLayout = firstSlotLayout;
        this.secondSlotLayout = secondSlotLayout;
        this.sectionDateLabelView = sectionDateLabelView;
        this.deliveryAmountLabelView = deliveryAmountLabelView;
        this.patientDobLabelView = patientDobLabelView;
        this.patientDobView = patientDobView;
        this.prescriptionNumberView = prescriptionNumberView;
        this.patientLabelView = patientLabelView;
        this.patientNameView = patientNameView;
        this.prescriptionTypeView = prescriptionTypeView;
        this.prescriptionDateView = prescriptionDateView;
        this.relationView = relationView;
        this.deliveryFeeView = deliveryFeeView;
        this.subtotalLabelView = subtotalLabelView;
        this.subtotalView = subtotalView;
        this.totalAmountLabelView = totalAmountLabelView;
        this.totalAmountView = totalAmountView;
        this.vatLabelView = vatLabelView;
        this.patientWeightLabelView = patientWeightLabelView;
        this.patientWeightView = patientWeightView;
    }
}
