/*
 * Abstract binding for a link confirmation layout. It keeps final references to a title, message,
 * detail, note and footer text, the confirm and cancel buttons, and the content container, all
 * supplied once through the constructor.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationViewModel;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinkBelmeTraConfirmationBinding extends ViewDataBinding {


    public final AppCompatButton cancelButton;

    public final AppCompatButton confirmButton;

    public final ConstraintLayout contentLayout;

    public final TextView detailView;

    public final TextView footerView;

    public final TextView messageView;

    public final TextView noteView;

    public final TextView titleView;

    public LinkBelmeTraConfirmationViewModel linkBelmeTraViewModel;

    /**
     * Arguments arrive in layout order, not field order: the first TextView becomes titleView, the
     * next two buttons become confirm then cancel, and textView5 becomes the footer.
     */
    public LinkBelmeTraConfirmationBinding(Object obj, View view, TextView textView, AppCompatButton appCompatButton,
                                          AppCompatButton appCompatButton2, TextView textView2, TextView textView3,
                                          TextView textView4, ConstraintLayout constraintLayout, TextView textView5) {
        // No observable local fields are tracked, hence 0.
        super(obj, view, 0);
        this.titleView = textView;
        this.confirmButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.messageView = textView2;
        this.detailView = textView3;
        this.noteView = textView4;
        this.contentLayout = constraintLayout;
        this.footerView = textView5;
    }

}
