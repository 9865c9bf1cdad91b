/*
 * Base for a yes/no dialog binding: holds the no and yes buttons, the message text and the
 * dialog's view model, which a subclass reads when it binds and when it handles clicks.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton mNoButton;
    public final TextView mMessage;
    public GeneralYesNoViewModel mViewModel;
    public final AppCompatButton mYesButton;

    public DialogBaseBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView) {
        // One observable field slot, which YesNoDialogBinding uses to watch the message LiveData.
        super(obj, view, 1);
        this.mNoButton = appCompatButton;
        this.mYesButton = appCompatButton2;
        this.mMessage = textView;
    }
}
