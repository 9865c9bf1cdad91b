/*
 * Abstract holder for the delivery detail screen's views and its DeliveryDetailViewModel. A
 * subclass supplies 19 views through the constructor, and each is stored under a primary field.
 * Every view except titleText is stored again under one or two alias fields. An alias holds the
 * same object as its primary field, so a change made through either name affects the same view.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryDetailBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields. It is assigned after construction.
     */
    public DeliveryDetailViewModel viewModel;

    public final TextView addressText;

    public final TextView contactName;

    public final TextView dateText;

    /**
     * Same object as infoV.
     */
    public final WidgetInfoMessage infoMessage;

    /**
     * Same object as thirdCard and paymentModeThird.
     */
    public final SelectableRadioItemBinding infoCard;

    /**
     * Same object as firstCard and paymentModeFirst.
     */
    public final SelectableRadioItemBinding cornerCard;

    public final TextView deliveryInfo;

    /**
     * Same object as secondCard and paymentModeSecond.
     */
    public final SelectableRadioItemBinding footerCard;

    public final ConstraintLayout contentLayout;

    public final TextView doctorName;

    public final TextView firstValue;

    /**
     * Same object as patientInfo.
     */
    public final LayoutPatientInfoBinding statusCard;

    /**
     * Same object as placeOrderBtn.
     */
    public final AppCompatButton actionButton;

    public final TextView statusLabel;

    public final TextView statusValue;

    public final NestedScrollView detailsScroll;

    /**
     * Same object as samsugnPayPlaceOrderBtn. It is a LinearLayoutCompat, not a button.
     */
    public final LinearLayoutCompat detailsContainer;

    public final TextView subtitleText;

    /**
     * The only view stored under a single name.
     */
    public final TextView titleText;

    /**
     * The three payment-mode cards in the order the layout shows them (card, cash, Samsung Pay),
     * and the delivery-time info box, under the names the screen uses.
     */
    public final SelectableRadioItemBinding firstCard;

    /**
     * Same object as footerCard and paymentModeSecond.
     */
    public final SelectableRadioItemBinding secondCard;

    /**
     * Same object as infoCard and paymentModeThird.
     */
    public final SelectableRadioItemBinding thirdCard;

    /**
     * Same object as infoMessage.
     */
    public final WidgetInfoMessage infoV;

    /**
     * The same views under the names DeliveryDetailBindingImpl binds them by: the section titles,
     * the patient and prescription block, the payment-mode cards and the scroll view.
     */
    public final TextView deliveryTimeTitle;

    /**
     * Holds the deliveryInfo view. deliveryTimeTitle above holds dateText.
     */
    public final TextView paymentSectionTitle;

    /**
     * Holds contentLayout. prescriptionNumberText below holds doctorName.
     */
    public final ConstraintLayout patientInfoLayout;

    public final TextView prescriptionNumberText;

    /**
     * Holds firstValue. The next three hold statusCard, statusLabel and statusValue.
     */
    public final TextView orderNumberText;

    public final LayoutPatientInfoBinding patientInfo;

    public final TextView prescriptionTypeText;

    public final TextView prescriptionDateText;

    /**
     * Holds detailsScroll. The paymentMode fields hold cornerCard, footerCard and infoCard, in the
     * same order as firstCard to thirdCard.
     */
    public final NestedScrollView scrollView;

    public final SelectableRadioItemBinding paymentModeFirst;

    public final SelectableRadioItemBinding paymentModeSecond;

    public final SelectableRadioItemBinding paymentModeThird;

    /**
     * The order footer under the names the delivery observers use: the place-order and Samsung Pay
     * buttons, the delivery address line, and the total-due label with the total amount.
     */
    public final AppCompatButton placeOrderBtn;

    public final LinearLayoutCompat samsugnPayPlaceOrderBtn;

    /**
     * Holds addressText. totalDueText holds subtitleText and totalText holds contactName.
     */
    public final TextView locationText;

    public final TextView totalDueText;

    public final TextView totalText;

    public DeliveryDetailBinding(Object _bindingComponent, View _root,
            TextView addressText, TextView contactName, TextView dateText,
            WidgetInfoMessage infoMessage, SelectableRadioItemBinding infoCard,
            SelectableRadioItemBinding cornerCard, TextView deliveryInfo,
            SelectableRadioItemBinding footerCard, ConstraintLayout contentLayout,
            TextView doctorName, TextView firstValue, LayoutPatientInfoBinding statusCard,
            AppCompatButton actionButton, TextView statusLabel, TextView statusValue,
            NestedScrollView detailsScroll, LinearLayoutCompat detailsContainer,
            TextView subtitleText, TextView titleText) {
        // 7 is the number of local field slots for observables, so subclasses must use ids 0 to 6
        // in onFieldChange.
        super(_bindingComponent, _root, 7);
        this.addressText = addressText;
        this.contactName = contactName;
        this.dateText = dateText;
        this.infoMessage = infoMessage;
        this.infoCard = infoCard;
        this.cornerCard = cornerCard;
        this.deliveryInfo = deliveryInfo;
        this.footerCard = footerCard;
        this.contentLayout = contentLayout;
        this.doctorName = doctorName;
        this.firstValue = firstValue;
        this.statusCard = statusCard;
        this.actionButton = actionButton;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.detailsScroll = detailsScroll;
        this.detailsContainer = detailsContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Aliases copy references, so a null parameter appears as null under every name for that
        // view.
        this.firstCard = cornerCard;
        this.secondCard = footerCard;
        this.thirdCard = infoCard;
        this.infoV = infoMessage;
        this.deliveryTimeTitle = dateText;
        this.paymentSectionTitle = deliveryInfo;
        this.patientInfoLayout = contentLayout;
        this.prescriptionNumberText = doctorName;
        this.orderNumberText = firstValue;
        this.patientInfo = statusCard;
        this.prescriptionTypeText = statusLabel;
        this.prescriptionDateText = statusValue;
        this.scrollView = detailsScroll;
        this.paymentModeFirst = cornerCard;
        this.paymentModeSecond = footerCard;
        this.paymentModeThird = infoCard;
        this.placeOrderBtn = actionButton;
        this.samsugnPayPlaceOrderBtn = detailsContainer;
        this.locationText = addressText;
        this.totalDueText = subtitleText;
        this.totalText = contactName;
    }
}
