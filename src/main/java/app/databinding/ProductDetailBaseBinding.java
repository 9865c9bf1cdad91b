package app.databinding;

import android.view.View;
import android.widget.CheckBox;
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
