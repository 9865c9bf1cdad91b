/*
 * Abstract holder for the forgot-password screen's views and its ForgetPasswordViewModel; a
 * concrete subclass maps the inflated views into these fields and does the binding work.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
 public final AppCompatButton button;
 public final TextInputEditText emailInput;
 public final TextInputLayout emailLayout;
 public final TextView heading;
 public final ConstraintLayout container;
 /**
  * Read by the subclass at bind and click time; while it is null, those paths skip the view model.
  */
 public ForgetPasswordViewModel viewModel;

 public ForgotPasswordBinding(Object obj, View view, AppCompatButton appCompatButton, TextInputLayout textInputLayout, 
                                 TextView textView, ConstraintLayout constraintLayout, 
                                 TextInputEditText textInputEditText) {
     // A local field count of 1 gives the subclass one observable slot, id 0, which its
     // onFieldChange handles.
     super(obj, view, 1);
     this.button = appCompatButton;
     this.emailLayout = textInputLayout;
     this.heading = textView;
     this.container = constraintLayout;
     this.emailInput = textInputEditText;
 }
}
