/*
 * Base for the reject-reasons binding: holds the close button, the reason text input, the list of
 * reasons and the title, plus the view model a subclass binds against.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RejectReasonsBaseBinding extends ViewDataBinding {
    public final AppCompatButton mCloseButton;
    public final AppCompatEditText mReasonInput;
    public final RecyclerView mReasonList;
    public final AppCompatTextView mTitle;
    public RejectReasonsViewModel mViewModel;

    public RejectReasonsBaseBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // Reserves five observable field slots, in which a subclass can register the values it
        // watches.
        super(obj, view, 5);
        this.mCloseButton = appCompatButton;
        this.mReasonInput = appCompatEditText;
        this.mReasonList = recyclerView;
        this.mTitle = appCompatTextView;
    }
}
