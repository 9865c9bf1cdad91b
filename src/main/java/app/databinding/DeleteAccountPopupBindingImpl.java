/*
 * Binds the delete-account confirmation popup. The constructor maps the inflated views into the
 * base fields, marks everything dirty and schedules a rebind. executeBindings then wires the
 * confirm button and sets the button and title text for the DeleteAccountPopup screen. A tap on
 * the confirm button reaches onClick, which posts a DELETE_CONFIRM event to the view model's
 * result LiveData when a view model is set. dirtyFlags is the only pending-work state, and it is
 * read and cleared under the binding's lock.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import settings.Effect;
import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import app.ui.state.Event;
import callback.ClickListener;
import app.ui.base.StateViewModel;

import com.google.android.material.datepicker.z;

public final class DeleteAccountPopupBindingImpl extends SettingsBinding3 implements ClickListener {
   public long dirtyFlags;
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public final z clickListener;
   /** The sheet's names for the confirm button and title the base holds as saveButton and versionText. */
   public final AppCompatButton btnConfirm = saveButton;
   /**
    * These initializers run after the base constructor returns, so saveButton and versionText are
    * already assigned and both pairs name the same views.
    */
   public final AppCompatTextView swUpdateVersion = versionText;

   static {
      viewIndexes.put(R.id.view17, 3);
      viewIndexes.put(R.id.floDeleteAccountPopupImageError, 4);
   }

   public DeleteAccountPopupBindingImpl(View v) {
      // Five view slots; viewIndexes places the two views found only by id at slots 3 and 4.
      this(v, ViewDataBinding.mapBindings(null, v, 5, null, viewIndexes));
   }

   private DeleteAccountPopupBindingImpl(View v, Object[] bindingHelper) {
      super(null, v, (AppCompatButton)bindingHelper[2], (AppCompatTextView)bindingHelper[1], (LinearLayout)bindingHelper[4]);
      // Starts with every bit set; invalidateAll below narrows it to the single bit 2 that
      // executeBindings tests.
      this.dirtyFlags = -1L;
      this.btnConfirm.setTag(null);
      this.swUpdateVersion.setTag(null);
      ((ConstraintLayout)bindingHelper[0]).setTag(null);
      this.setRootTag(v);
      this.clickListener = new z(this, 1, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int v) {
      StateViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         // Does nothing without a view model, so taps before one is set are dropped.
         Event event = new Event(Effect.DELETE_CONFIRM);
         viewModel.mutableResult.setValue(event);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 2 is set only by invalidateAll, so the listener and translated texts are applied once
      // per full invalidation, not on every rebind.
      if((dirtyFlags & 2L) != 0L) {
         this.btnConfirm.setOnClickListener(this.clickListener);
         AppCompatButton confirmButton = this.btnConfirm;
         ScreenSource screen = ScreenSource.DeleteAccountPopup;
         BindingAdapters.setTranslatedText(confirmButton, "cta_confirm_delete", screen);
         BindingAdapters.setTranslatedText(this.swUpdateVersion, "title", screen);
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
      // No observable fields are registered, so no outside change can mark this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout declares no variables.
      boolean variableSet = true;
      return variableSet;
   }
}
