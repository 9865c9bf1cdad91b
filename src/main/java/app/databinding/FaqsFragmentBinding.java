/*
 * Data-binding class for a FAQ screen that sets the visibility of the title, empty text, divider
 * and two RecyclerViews from three Boolean LiveData values of a FaqsViewModel, and sets translated
 * empty-message and search-hint texts. Each LiveData is registered in its own local field slot: 0
 * for isEmpty, 1 for hasResults and 2 for isLoading. When one of them changes, onFieldChange
 * raises that slot's dirty bit and executeBindings recomputes only the values whose mask matches.
 * Bit 16 is set by invalidateAll and appears in every mask, so the constructor's call makes the
 * first pass bind everything. mViewModel is read from the public field on each pass.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class FaqsFragmentBinding extends ViewDataBinding
{
    public FaqsViewModel mViewModel;
    public final TextView txtTitle;
    public final RecyclerView txtFaq;
    public final TextView txtEmpty;
    public final View viewDivider;
    public final AppCompatEditText tvSearchInput;
    public final RecyclerView txtFaqHead;
    public long dirtyFlags;
    
    public FaqsFragmentBinding(final View view) {
        // Seven slots and no extra id table: slot 0 is the root ConstraintLayout and slots 1 to 6
        // are the views assigned below.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }
    
    private FaqsFragmentBinding(final View view, final Object[] n) {
        // Three local field slots, one for each observed LiveData.
        super(null, view, 3);
        this.txtTitle = (TextView)n[5];
        this.txtFaq = (RecyclerView)n[2];
        this.txtEmpty = (TextView)n[6];
        this.viewDivider = (View)n[4];
        this.tvSearchInput = (AppCompatEditText)n[1];
        this.txtFaqHead = (RecyclerView)n[3];
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.txtTitle.setTag(null);
        this.txtFaq.setTag(null);
        ((ConstraintLayout)n[0]).setTag(null);
        this.txtEmpty.setTag(null);
        this.viewDivider.setTag(null);
        this.tvSearchInput.setTag(null);
        this.txtFaqHead.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles slot 1 (hasResults): field id 0 sets bit 2, and any other id is ignored.
     */
    public final boolean onChangeModelStateH(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 0 (isEmpty): field id 0 sets bit 1.
     */
    public final boolean onChangeModelStateI(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a change that arrives
            // mid-pass pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FaqsViewModel model = this.mViewModel;
        String searchHint;
        String emptyText;
        int faqVisibility;
        int faqHeadVisibility;
        int emptyVisibility;
        // 0x1F is the union of every bit tested below. When none of them is set, each value falls
        // back to its default and nothing is written.
        if ((dirtyFlags & 0x1FL) != 0L) {
            final long emptyDirty = dirtyFlags & 0x19L;
            if (emptyDirty != 0L) {
                // Registering on each relevant pass keeps slot 0 pointed at the model's current
                // LiveData, or registers null when there is no model.
                final LiveData stateI = (model != null) ? model.isEmpty() : null;
                this.updateLiveDataRegistration(0, stateI);
                // safeUnbox turns a missing or null value into false, so the empty-state views
                // stay hidden until the LiveData holds true.
                final boolean showEmpty = ViewDataBinding.safeUnbox(stateI != null ? (Boolean) stateI.getValue() : null);
                if (emptyDirty != 0L) {
                    dirtyFlags |= showEmpty ? 256L : 128L;
                }
                // Example: isEmpty true gives 0 (VISIBLE) for the title, empty text and divider;
                // false or null gives 8 (GONE).
                emptyVisibility = showEmpty ? 0 : 8;
            }
            else {
                emptyVisibility = 0;
            }
            // The translated texts depend only on the model, so they are refreshed on bits 8 or 16
            // and not on LiveData changes. A null model yields null texts.
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                searchHint = model.translate("search_faqs_placeholder");
                emptyText = model.translate("msg_empty_faqs");
            }
            else {
                searchHint = null;
                emptyText = null;
            }
            // 0x1A is bit 2 plus bits 8 and 16. Example: a hasResults change alone leaves the
            // flags at 2, so 2 & 0x1A is nonzero while 2 & 0x19 is 0, and the empty-state views
            // are left untouched.
            final long faqDirty = dirtyFlags & 0x1AL;
            if (faqDirty != 0L) {
                final LiveData stateH = (model != null) ? model.getHasResults() : null;
                this.updateLiveDataRegistration(1, stateH);
                final boolean showFaq = ViewDataBinding.safeUnbox(stateH != null ? (Boolean) stateH.getValue() : null);
                if (faqDirty != 0L) {
                    dirtyFlags |= showFaq ? 1024L : 512L;
                }
                faqVisibility = showFaq ? 0 : 8;
            }
            else {
                faqVisibility = 0;
            }
            final long faqHeadDirty = dirtyFlags & 0x1CL;
            if (faqHeadDirty != 0L) {
                // isLoading in slot 2 drives txtFaqHead: true shows it, and false or null hides
                // it.
                final LiveData stateG = (model != null) ? model.isLoading() : null;
                this.updateLiveDataRegistration(2, stateG);
                final boolean showFaqHead = ViewDataBinding.safeUnbox(stateG != null ? (Boolean) stateG.getValue() : null);
                if (faqHeadDirty != 0L) {
                    dirtyFlags |= showFaqHead ? 64L : 32L;
                }
                faqHeadVisibility = showFaqHead ? 0 : 8;
            }
            else {
                faqHeadVisibility = 0;
            }
        }
        else {
            // With no relevant bit set these defaults are never written, because every write below
            // is masked by the same bits.
            faqHeadVisibility = 0;
            faqVisibility = 0;
            emptyVisibility = 0;
            searchHint = null;
            emptyText = null;
        }
        // Each write uses the same mask that computed its value, so a view is touched only when
        // its input may have changed.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.txtTitle.setVisibility(emptyVisibility);
            this.txtEmpty.setVisibility(emptyVisibility);
            this.viewDivider.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.txtFaq.setVisibility(faqVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtEmpty, emptyText);
            this.tvSearchInput.setHint(searchHint);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.txtFaqHead.setVisibility(faqHeadVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so it forces every value to be recomputed and written.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is isEmpty, 1 hasResults and
        // 2 isLoading. Unknown slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final LiveData liveData = (LiveData)o;
                // Slot 2 is handled inline, setting bit 4 for field id 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            else {
                final LiveData liveData = (LiveData)o;
                return this.onChangeModelStateH(fieldId);
            }
        }
        else {
            final LiveData liveData = (LiveData)o;
            return this.onChangeModelStateI(fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
