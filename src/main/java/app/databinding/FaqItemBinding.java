/*
 * Data-binding class for a list item that shows the name of a Faqs entry's type in the title
 * TextView. Setting the Faqs variable (id 26) raises a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock and writes the title
 * only when a relevant bit is set. Construction maps the root's views, clears their tags and
 * invalidates everything, so the first pass binds the title.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.faq.Faqs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FaqItemBinding extends FaqsBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // Registers slot 2 of the bindings array in the lookup table; that slot becomes the
        // RecyclerView handed to the parent.
        sViewsWithIds.put(2131362304, 2);
    }
    
    public FaqItemBinding(final Object bindingComponent, final View view, final TextView txtTitle, final RecyclerView recyclerView) {
        super(bindingComponent, view, txtTitle, recyclerView);
    }

    public FaqItemBinding(View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title TextView and 2 the
        // RecyclerView.
        this(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        // The -1 is replaced by invalidateAll below, which sets bit 4 so that the first
        // executeBindings writes the title.
        this.dirtyFlags = -1L;
        this.tvTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a change flagged during the
            // pass stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Faqs mFaq = this.faqs;
        // 0x5 covers bit 1 (faqs set) and bit 4 (full refresh). Example: after setFaqs alone the
        // flags are 1, and 1 & 5 = 1, so the title is rewritten.
        final long n = dirtyFlags & 0x5L;
        String name = null;
        if (n != 0L) {
            Faqs.FaqType faqType;
            if (mFaq != null) {
                faqType = mFaq.getFaqType();
            }
            else {
                faqType = null;
            }
            // A null Faqs or a null type leaves name null, and that null is what goes to setText.
            if (faqType != null) {
                name = faqType.getName();
            }
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /** Public so the FAQ adapters can ask for a rebind after setting a value directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** Sets bit 1 and notifies property 26, so the next pass refreshes the title. */
    public final void setFaqs(Faqs faqs) {
        // The field is written before the flag is raised, so the rebind pass reads the new value.
        this.faqs = faqs;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still matches the 0x5 mask, so a full invalidation always rewrites the
            // title.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false and changes nothing.
        if (26 == variableId) {
            setFaqs((Faqs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
