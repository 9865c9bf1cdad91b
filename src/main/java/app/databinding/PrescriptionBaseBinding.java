/*
 * Base for the prescription list binding: holds the list, filter view, filter word, empty message
 * and title views, plus the view model a subclass reads when binding and on clicks.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class PrescriptionBaseBinding extends ViewDataBinding {
    public final TextView mEmptyMessage;
    public final View mFilterView;
    public final TextView mFilterWord;
    public final RecyclerView mList;
    public final TextView mTitle;
    public AllPrescriptionViewModel mViewModel;

    /**
     * The three TextViews arrive as filter word, empty message and title, in that order; the plain
     * second View is the filter view.
     */
    public PrescriptionBaseBinding(View view, View view2, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.mList = recyclerView;
        this.mFilterWord = textView;
        this.mEmptyMessage = textView2;
        this.mTitle = textView3;
        this.mFilterView = view2;
    }
}
