package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import binding.BindingHelper;

/**
 * Base binding for the reject popup. The subclass shows reason in commentTV.
 */
public abstract class RejectPopupBinding2 extends BindingHelper {
   public final AppCompatButton rejectButton;
   public final TextView commentTV;
   public final TextView txtCommentTitle;
   public String reason;

   public RejectPopupBinding2(View root, TextView commentTV, TextView txtCommentTitle, AppCompatButton rejectButton, Object bindingComponent) {
      // No observable slots are reserved.
      super(0, root, bindingComponent);
      this.rejectButton = rejectButton;
      this.commentTV = commentTV;
      this.txtCommentTitle = txtCommentTitle;
   }
}
