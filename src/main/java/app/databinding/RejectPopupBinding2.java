/*
 * Abstract base for the reject popup. It holds the reject button, the comment title and comment
 * texts, and a reason string that a subclass writes into the comment text; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class RejectPopupBinding2 extends ViewDataBinding {
   public final AppCompatButton rejectButton;
   public final TextView commentTV;
   public final TextView txtCommentTitle;
   public String reason;

   public RejectPopupBinding2(View root, TextView commentTV, TextView txtCommentTitle, AppCompatButton rejectButton, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.rejectButton = rejectButton;
      this.commentTV = commentTV;
      this.txtCommentTitle = txtCommentTitle;
   }
}
