/*
 * Holds the views of an auth screen layout for data binding. It keeps two LinearLayouts, two
 * nested date selector bindings and one nested text value binding, each passed in once by the
 * constructor and then fixed. It also keeps an AuthViewModel reference that callers can replace.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AuthFragmentBinding extends ViewDataBinding {
    public final DateSelectorBinding firstOption;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final DateSelectorBinding secondOption;

    public final TextValueBinding thirdOption;
    public AuthViewModel authViewModel;

    public AuthFragmentBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, DateSelectorBinding dateSelectorBinding,
                               DateSelectorBinding dateSelectorBinding2, TextValueBinding textValueBinding) {
        // The 4 tells the base ViewDataBinding how many observable local fields to track.
        super(obj, view, 4);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.firstOption = dateSelectorBinding;
        this.secondOption = dateSelectorBinding2;
        this.thirdOption = textValueBinding;

    }

    /**
     * Sets the authViewModel variable; the layout itself reads nothing from it.
     */
    public void setAuthViewModel(AuthViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }
}
