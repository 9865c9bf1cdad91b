/*
 * Abstract data-binding holder for a layout with an action button, a header text and a
 * RecyclerView. A concrete binding supplies setTitle and setItemCount, while this class keeps the
 * view references, the title, the count and the TimeSlotViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.selection.TimeSlotViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ActionListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView headerText;
    public final RecyclerView itemList;
    public TimeSlotViewModel listModel;
    public String headerTitle;
    public Integer itemCount;

    public ActionListBinding(View rootView, AppCompatButton actionButton, AppCompatTextView headerText,
            RecyclerView itemList, Object bindingComponent) {
        // The trailing 0 is the count of local observable fields, so this layout registers nothing
        // for onFieldChange.
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.itemList = itemList;
    }

    public abstract void setItemCount(Integer itemCount);

    public abstract void setTitle(String headerTitle);

    /** The slot title last shown, as set through setTitle by the concrete binding. */
    public String getTitle() {
        return headerTitle;
    }

    /** The sheet's view model, kept in listModel. */
    public TimeSlotViewModel getMViewModel() {
        return listModel;
    }

    /**
     * Only stores the model. It marks nothing dirty and requests no rebind, so views see it only
     * on a later binding pass.
     */
    public void setMViewModel(TimeSlotViewModel viewModel) {
        this.listModel = viewModel;
    }
}
