/*
 * Binds one FAQ row: the question and answer texts come from the faq item, and the expanded flag
 * decides which of the answer, divider and arrow are shown. setExpanded stores the flag, sets bit
 * 1, notifies property 42 and asks for a rebind, while invalidateAll sets bit 8. executeBindings
 * then clears the bits under the lock and writes only the views whose mask matched.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.faq.Faqs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class FaqItemBindingImpl extends FaqItemBinding2 {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   static {
      viewIndexes.put(R.id.answerText, 5);
   }

   /**
    * Sets no tags and does no invalidation. The View-only constructor chains through here and then
    * does both, so using this one alone leaves dirtyFlags at 0.
    */
   public FaqItemBindingImpl(View v, View divider, ImageView arrowIcon, TextView questionText, TextView answerText, ConstraintLayout container, Object bindingComponent) {
      super(v, divider, arrowIcon, questionText, answerText, container, bindingComponent);
   }

   public FaqItemBindingImpl(View root) {
      this(null, root, mapBindings(null, root, 6, null, viewIndexes));
   }

   private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Six slots. The root container at slot 0 is again passed in as rootLayout, and
      // the header at slot 1 is cast only to View.
      // The constructor takes header, arrow, question, answer and root, which is slots
      // 1, 2, 3, 4 and 0. The question and answer are both TextView.
      this(root, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
            (ConstraintLayout) bindings[0], bindingComponent);
      this.dirtyFlags = -1L;
      this.divider.setTag(null);
      this.arrowIcon.setTag(null);
      this.questionText.setTag(null);
      this.answerText.setTag(null);
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean expanded = this.expanded;
      Faqs.Faq faq = this.faq;
      // Mask 9 is the expanded bit plus the full-invalidate bit.
      long expandedFlags = dirtyFlags & 9L;
      int answerVisibility = 0;
      int arrowVisibility;
      if(expandedFlags != 0L) {
         // Example: expanded true gives answer and divider 0 (visible) and arrow 8 (gone). False,
         // or null, which safeUnbox treats as false, gives the reverse.
         boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
         if(expandedFlags != 0L) {
            dirtyFlags |= isExpanded ? 160L : 80L;
         }

         arrowVisibility = isExpanded ? 8 : 0;
         if(!isExpanded) {
            answerVisibility = 8;
         }
      }
      else {
         arrowVisibility = 0;
      }

      // Mask 0xa is bit 2 for the faq item plus bit 8; a null faq clears both texts.
      long faqFlags = 0xaL & dirtyFlags;
      String question;
      String answer;
      if(faqFlags != 0L && faq != null) {
         question = faq.getQuestion();
         answer = faq.getAnswer();
      }
      else {
         question = null;
         answer = null;
      }

      if(faqFlags != 0L) {
         TextViewBindingAdapter.setText(this.questionText, question);
         TextViewBindingAdapter.setText(this.answerText, answer);
      }

      // The divider follows the answer, so a collapsed row shows neither.
      if((dirtyFlags & 9L) != 0L) {
         this.answerText.setVisibility(answerVisibility);
         this.divider.setVisibility(answerVisibility);
         this.arrowIcon.setVisibility(arrowVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         else {
            return false;
         }
      }
   }

   /** Public so the FAQ adapters can ask for a rebind after setting a value directly. */
   @Override
   public void requestRebind() {
       super.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object v1, int fieldId) {
      return false;
   }

   @Override
   public final void setExpanded(Boolean a) {
      this.expanded = a;
      // The field is written before the flag, so the next executeBindings reads the new value.
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(42);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 42, the same id setExpanded notifies, is accepted; any other id returns false and
      // is ignored.
      if (42 == variableId) {
         setExpanded((Boolean) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
}
