/*
 * Binds the reject popup: the reject button gets its translated label for the RejectResonPopup
 * screen, and the comment text shows reason. invalidateAll sets bit 2 and bit 1 is the reason bit.
 * executeBindings clears both under the lock and applies only what they cover.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RejectPopupBindingImpl extends RejectPopupBinding2 {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   static {
      viewIndexes.put(R.id.txtCommentTitle, 3);
      viewIndexes.put(R.id.commentTV, 4);
   }

   /**
    * Does no tagging or invalidation; the View-only constructor chains through here and then does
    * both.
    */
   public RejectPopupBindingImpl(View v, TextView textView, TextView textView2, AppCompatButton appCompatButton, Object bindingComponent) {
      super(v, textView, textView2, appCompatButton, bindingComponent);
   }

   public RejectPopupBindingImpl(View root) {
      // Five slots; the txtCommentTitle and commentTV ids are found at 3 and 4.
      this(null, root, mapBindings(null, root, 5, null, viewIndexes));
   }

   private RejectPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(root, (TextView) bindings[1], (TextView) bindings[4], (AppCompatButton) bindings[2], bindingComponent);
      this.dirtyFlags = -1L;
      this.rejectButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.commentTV.setTag(null);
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

      String reason = this.reason;
      // Mask 3 refreshes the comment when reason changed or on a full invalidation; a null reason
      // is passed straight to setText.
      long reasonFlags = 3L & dirtyFlags;
      // The button label is set only on bit 2, so it is written once per invalidateAll.
      if((dirtyFlags & 2L) != 0L) {
         BindingAdapters.setTranslatedText(this.rejectButton, "cta_reject_popup", ScreenSource.RejectResonPopup);
      }

      if(reasonFlags != 0L) {
         TextViewBindingAdapter.setText(this.commentTV, reason);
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

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object v1, int fieldId) {
      // No observed fields, so no outside change can mark this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variables.
      boolean variableSet = true;
      return variableSet;
   }
}
