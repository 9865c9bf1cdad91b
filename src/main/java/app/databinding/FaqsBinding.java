package app.databinding;

import ae.torvevik.dawak.model.schema.faq.Faqs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BindingHelper;

/**
 * Binding holding a title, a FAQ list and the Faqs value it shows. The 0 passed to super means it
 * observes no fields.
 */
public abstract class FaqsBinding extends BindingHelper {
    public final TextView tvTitle;
    public final RecyclerView rvFaqs;
    public Faqs faqs;

    public FaqsBinding(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        super(0, view, obj);
        this.tvTitle = textView;
        this.rvFaqs = recyclerView;
    }
}
