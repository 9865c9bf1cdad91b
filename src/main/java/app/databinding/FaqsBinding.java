/*
 * Abstract binding for an FAQ screen that holds a title view, a list view and a Faqs variable; it
 * passes zero observed local fields to its base.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.faq.Faqs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FaqsBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView rvFaqs;
    public Faqs faqs;

    public FaqsBinding(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.tvTitle = textView;
        this.rvFaqs = recyclerView;
    }
}
