/*
 * Holds the success screen's title, icon, detail-row container and message views, plus its
 * SuccessViewModel, for a subclass to bind.
 */
package app.databinding;

import ae.torvevik.dawak.ui.messages.SuccessViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SuccessMessageBindingBase extends ViewDataBinding {
    public SuccessViewModel viewModel;
    public final AppCompatTextView titleView;
    public final ImageView iconView;
    public final LinearLayout containerView;
    public final AppCompatTextView messageView;

    public SuccessMessageBindingBase(Object obj, View view, AppCompatTextView appCompatTextView, ImageView imageView,
            LinearLayout linearLayout, AppCompatTextView appCompatTextView2) {
        // Six is the number of local fields a subclass may observe; ViewDataBinding sizes its
        // listener table from it.
        super(obj, view, 6);
        this.titleView = appCompatTextView;
        this.iconView = imageView;
        this.containerView = linearLayout;
        this.messageView = appCompatTextView2;
    }

    /** The list that holds the paid payment's detail rows. */
    public LinearLayout getOnlinePaymentDetailLl() {
        return containerView;
    }
}
