package app.databinding;

import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the single-choice bottom sheet: confirm button, title and item list, with the sheet's
 * view model. BottomSheetBinding2 observes one field (the selection state) at local field 0.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
    public final AppCompatButton buttonView;
    public final AppCompatTextView titleTextView;
    public final RecyclerView listView;
    public DawakBottomSheetViewModel viewModel;

    /**
     * Root first and binding component last, as BottomSheetBinding2 passes them.
     */
    public BottomSheetBinding(View root, AppCompatButton buttonView, AppCompatTextView titleTextView,
            RecyclerView listView, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.buttonView = buttonView;
        this.titleTextView = titleTextView;
        this.listView = listView;
    }
}
