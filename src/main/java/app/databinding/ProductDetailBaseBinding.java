package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.EmiratesIdWatcher;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import app.mitabex.model.RefillItemUi;

/**
 * Base for the product detail layout: 39 views plus a nested binding, a RefillItemUi as viewModel,
 * an analytics screen and an EmiratesIdWatcher handler.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding
{
    /**
     * Named viewModel but typed RefillItemUi; unlike statusType and clickHandler, no abstract
     * setter is declared for it here.
     */
    public RefillItemUi viewModel;
    public ScreenSource statusType;
    public EmiratesIdWatcher clickHandler;
    public final LinearLayoutCompat headerLayout;
    public final TextView titleView;
    public final RecyclerView listView;
    public final LinearLayoutCompat sectionLayout;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView priceView;
    public final LinearLayoutCompat priceLayout;
    public final CheckBox checkBox;
    public final RecyclerView medicationsList;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView nameView;
    public final TextView dosageView;
    public final TextView quantityView;
    public final LinearLayoutCompat dosageLayout;
    public final TextView statusView;
    public final RecyclerView productsList;
    public final LinearLayoutCompat productsLayout;
    public final TextView dateView;
    public final TextView orderView;
    public final TextView noteView;
    public final LinearLayoutCompat notesLayout;
    public final RecyclerView extraList;
    public final TextView extraTitle;
    public final TextView extraValue;
    public final TextView extraLabel;
    public final RecyclerView addonList;
    public final LinearLayoutCompat addonLayout;
    public final TextView addonTitle;
    public final LinearLayoutCompat footerLayout;
    public final TextView footerText;
    /**
     * A nested binding object rather than a view; its own views are reached through it.
     */
    public final LocationBottomSheetBinding locationSheet;
    public final TextView actionTitle;
    public final TextView actionSubtitle;
    public final TextView actionNote;
    public final AppCompatButton actionButton;
    public final TextView footerNote;
    public final LinearLayoutCompat footerContainer;
    /**
     * Unlike the sibling bindings' SparseIntArray maps, this is an int constant, set to 0 in the
     * static block at the end.
     */
    public static final int VIEW_ID_MAP;

    /**
     * Abstract; the concrete binding decides how statusType and clickHandler reach the views.
     */
    public abstract void setStatusType(final ScreenSource p0);

    public abstract void setClickHandler(final EmiratesIdWatcher p0);

    /*
     * The card's views under the names MedicationsAdapter uses. The item's id-only views (slots 39
     * to 48) take their ids in the order of their names, as the resource compiler gave them:
     * 0x7f0a025a (before homeFragment) is the hollow button, 0x7f0a02e2 (before
     * manageAddressFragment) the main one, 0x7f0a04d6 (before selectAddressSheet, the field
     * actionButton) the secondary one, and the four lists of 0x7f0a0096, 0x7f0a0361,
     * 0x7f0a03a6 and 0x7f0a0447 the available, not-allowed, ordered and OTC medications.
     */

    /** The list of medications that can be ordered. */
    public RecyclerView getAvailableList() {
        return listView;
    }

    /** The list of medications that may not be ordered. */
    public RecyclerView getNotAllowedList() {
        return productsList;
    }

    /** The list of medications already ordered. */
    public RecyclerView getOrderedList() {
        return extraList;
    }

    /** The list of OTC products added to the prescription. */
    public RecyclerView getOtcList() {
        return addonList;
    }

    /** The card's main (primary-style) action button. */
    public AppCompatButton getMainButton() {
        return secondaryButton;
    }

    /** The card's hollow (cancel-style) action button. */
    public AppCompatButton getHollowButton() {
        return primaryButton;
    }

    /** The "more medicines" label of the list view, the same view as MitaBexItemBinding2's moreMedicineText. */
    public TextView getMoreMedicineTv() {
        return dosageView;
    }

    /**
     * The container the card's info messages are added to: the item's only id-only LinearLayout
     * (slot 45, id 0x7f0a005e), which has no field of its own.
     */
    public LinearLayout getInfoContainer() {
        return getRoot().findViewById(2131361886);
    }

    /** The included patient-and-doctor block, as its own binding. */
    public RefillPatientAndDoctorItemBinding getIncludedSection() {
        return (RefillPatientAndDoctorItemBinding) locationSheet;
    }

    /**
     * The card's nested list of medications, under the name its view holder uses.
     */
    public RecyclerView getMedicationsRecyclerView() {
        return medicationsList;
    }

    /**
     * 41 positional arguments that follow the field order. The long runs of TextView, RecyclerView
     * and LinearLayoutCompat parameters mean a swapped pair compiles and only shows at runtime as
     * text or lists in the wrong place.
     */
    public ProductDetailBaseBinding(final Object bindingComponent, final View view, final LinearLayoutCompat headerLayout,
                                      final TextView titleView, final RecyclerView listView, final LinearLayoutCompat sectionLayout,
                                      final ConstraintLayout rootLayout, final TextView subtitleView, final TextView priceView,
                                      final LinearLayoutCompat priceLayout, final CheckBox checkBox, final RecyclerView medicationsList,
                                      final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final TextView nameView,
                                      final TextView dosageView, final TextView quantityView, final LinearLayoutCompat dosageLayout,
                                      final TextView statusView, final RecyclerView productsList, final LinearLayoutCompat productsLayout,
                                      final TextView dateView, final TextView orderView, final TextView noteView,
                                      final LinearLayoutCompat notesLayout, final RecyclerView extraList, final TextView extraTitle,
                                      final TextView extraValue, final TextView extraLabel, final RecyclerView addonList,
                                      final LinearLayoutCompat addonLayout, final TextView addonTitle,
                                      final LinearLayoutCompat footerLayout, final TextView footerText,
                                      final LocationBottomSheetBinding locationSheet, final TextView actionTitle,
                                      final TextView actionSubtitle, final TextView actionNote,
                                      final AppCompatButton actionButton, final TextView footerNote,
                                      final LinearLayoutCompat footerContainer) {
        // One observable slot is passed to BindingHelper.
        super(bindingComponent, view, 1);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.listView = listView;
        this.sectionLayout = sectionLayout;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.priceLayout = priceLayout;
        this.checkBox = checkBox;
        this.medicationsList = medicationsList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameView = nameView;
        this.dosageView = dosageView;
        this.quantityView = quantityView;
        this.dosageLayout = dosageLayout;
        this.statusView = statusView;
        this.productsList = productsList;
        this.productsLayout = productsLayout;
        this.dateView = dateView;
        this.orderView = orderView;
        this.noteView = noteView;
        this.notesLayout = notesLayout;
        this.extraList = extraList;
        this.extraTitle = extraTitle;
        this.extraValue = extraValue;
        this.extraLabel = extraLabel;
        this.addonList = addonList;
        this.addonLayout = addonLayout;
        this.addonTitle = addonTitle;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.locationSheet = locationSheet;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
        this.actionNote = actionNote;
        this.actionButton = actionButton;
        this.footerNote = footerNote;
        this.footerContainer = footerContainer;
    }

    static {
        VIEW_ID_MAP = 0;
    }
}
