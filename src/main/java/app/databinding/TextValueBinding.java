/*
 * Declares a binding with one text view, stored as progressBar, and a StateViewModel variable
 * named item whose setter a subclass supplies; the constructor reserves one observed slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.ui.base.StateViewModel;

public abstract class TextValueBinding extends ViewDataBinding {

    // variables
    public StateViewModel item;
    // views
    @NonNull
    public final AppCompatTextView progressBar;

    public TextValueBinding(@Nullable final Object bindingComponent, @NonNull final View root, AppCompatTextView progressBar) {
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
    }

    /**
     * This sets the value of the {@code item} variable.
     */
    public abstract void setItem(@Nullable final StateViewModel item);
}
