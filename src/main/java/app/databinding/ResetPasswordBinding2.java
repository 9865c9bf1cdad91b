/*
 * Abstract base for the reset-password binding; it holds the error text, the submit button and the
 * ResetPasswordViewModel a subclass binds from, with no observed fields.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding2 extends ViewDataBinding {
   public final TextView errorTextView;
   public final AppCompatButton submitButton;
   public ResetPasswordViewModel viewModel;

   public ResetPasswordBinding2(View root, TextView errorTextView, AppCompatButton submitButton, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.errorTextView = errorTextView;
      this.submitButton = submitButton;
   }
}
