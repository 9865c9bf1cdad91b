/*
 * Abstract holder for a support option row: its title, icon and subtitle views, plus the state,
 * view model and item a subclass binds. setModel and setPosition feed the item and the state.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.support.SupportViewModel;
import androidx.databinding.ViewDataBinding;
import support.SupportItemModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SupportItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    public final TextView titleText;
    public final ImageView icon;
    public final TextView subtitleText;

    public Integer state;
    public SupportViewModel viewModel;
    public SupportItemModel item;

    static {
        // Assigned in the static block, so DEFAULT_STATE is not a compile-time constant.
        DEFAULT_STATE = 0;
    }

    public SupportItemBinding(Object obj, View view, TextView textView, ImageView imageView, 
                                TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.icon = imageView;
        this.subtitleText = textView2;
    }

    public abstract void setState(Integer num);

    public abstract void setViewModel(SupportViewModel supportViewModel);

    /**
     * Sets the option the row shows and rebinds the whole row.
     */
    public void setModel(SupportItemModel item) {
        this.item = item;
        // In SupportBinding this sets bit 8, which rebinds the subtitle from the item and attaches
        // the click listener.
        invalidateAll();
    }

    /**
     * The option's position, which tells the tap which option it is (setState).
     */
    public void setPosition(Integer position) {
        // For example, setPosition(2) in SupportBinding stores 2, so a tap posts
        // SupportTarget.OPTION_TWO.
        setState(position);
    }
}
