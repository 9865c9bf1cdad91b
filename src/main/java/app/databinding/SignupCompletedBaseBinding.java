/*
 * Abstract binding for the signup-completed screen. It holds two buttons, two text views and an
 * inner ConstraintLayout, plus the view model variable that a concrete class binds.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SignupCompletedBaseBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final TextView titleText;

    public final AppCompatButton secondaryButton;

    public final ConstraintLayout root;

    public final TextView messageText;

    public SignupCompletedViewModel viewModel;

    public SignupCompletedBaseBinding(Object bindingComponent,
                                      View root,
                                      AppCompatButton  primaryButton,
                                      TextView  titleText,
                                      AppCompatButton  secondaryButton,
                                      ConstraintLayout root2,
                                      TextView  messageText) {
        // One local field slot, so a concrete class can observe one value through a registration.
        super(bindingComponent, root, 1 /* LocalFieldId Count */);

        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        // root2 is the inner layout; the binding's root view itself goes to super.
        this.root = root2;
        this.messageText = messageText;
    }
}
