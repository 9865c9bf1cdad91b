/*
 * Base binding for a home dashboard counter card: it keeps the card's views, the item shown, the
 * view model and the position, and leaves setViewModel and setCount to a subclass. setModel fills
 * the label directly from the item and routes the count through setCount. getBadge looks the badge
 * up by id on each call.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import home.PrescriptionItem;

public abstract class HomeCountBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_COUNT;
    public PrescriptionItem ownerTag;
    public HomeViewModel viewModel;
    public Integer count;
    public final ConstraintLayout containerLayout;
    public final TextView countView;
    public final View separatorView;
    public final TextView labelView;
    public final ImageView iconView;

    static {
        DEFAULT_COUNT = 0;
    }

    public abstract void setViewModel(final HomeViewModel p0);

    public abstract void setCount(final Integer p0);

    public HomeCountBaseBinding(final View view, final View separatorView, final ImageView iconView,
                                  final TextView countView, final TextView labelView, final ConstraintLayout containerLayout,
                                  final Object o) {
        // Zero observable slots: this binding registers no LiveData of its own.
        super(o, view, 0);
        this.containerLayout = containerLayout;
        this.countView = countView;
        this.separatorView = separatorView;
        this.labelView = labelView;
        this.iconView = iconView;
    }

    /**
     * The card's position in the home counters list.
     */
    public Integer position;

    /**
     * Shows a dashboard counter: its title in labelView and its count (setCount).
     */
    public void setModel(home.PrescriptionItem item) {
        // The item is stored in ownerTag before any view changes. A null item is stored as well;
        // it clears the label and passes null to setCount.
        this.ownerTag = item;
        labelView.setText(item != null ? item.getTitle() : null);
        setCount(item != null ? item.getCount() : null);
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * The counter's badge view (id badge), shown for counters that need attention.
     */
    public View getBadge() {
        // findViewById searches the root's tree on each call and returns null if no view has that
        // id.
        return getRoot().findViewById(ae.torvevik.dawak.R.id.badge);
    }

    public ImageView getIcon() {
        return iconView;
    }
}
