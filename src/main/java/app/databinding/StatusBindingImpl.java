/*
 * Binding for a status layout that writes nothing to its views. invalidateAll sets bit 1 and asks
 * for a rebind, and executeBindings only clears the bits under the lock, so hasPendingBindings
 * turns false after one pass. onFieldChange always returns false because no fields are observed.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

public final class StatusBindingImpl extends LayoutBindingBase {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();

   static {
      viewIndexes.put(R.id.statusText, 1);
      viewIndexes.put(R.id.dotImageView, 2);
   }

   public StatusBindingImpl(int v, View v1, Object bindingComponent) {
      super(v, v1, bindingComponent);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int index, Object v1, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variables.
      boolean variableSet = true;
      return variableSet;
   }
}
