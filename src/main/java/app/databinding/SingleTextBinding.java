package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import app.delivery.ActionHandler;

public abstract class SingleTextBinding
extends ViewDataBinding {

@NonNull public final TextView messageText;
    public ActionHandler viewModel;
    public SingleTextBinding(Object _bindingComponent, View _root, TextView messageText) {
        // 0 local field slots: SingleTextBindingImpl observes nothing, and its onFieldChange
        // always returns false.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }
    public abstract void setViewModel(@Nullable ActionHandler viewModel);

    /**
     * The text view under the name the date fields use, which show the picked date and open the
     * picker when clicked.
     */
    public TextView getEt() {
        return messageText;
    }

}
