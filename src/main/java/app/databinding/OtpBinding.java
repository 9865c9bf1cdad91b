/*
 * Abstract base for a phone OTP screen binding. It holds the title, subtitle, hint and error
 * texts, a PinView, an action button, a container layout and a settable PhoneOtpViewModel. The 4
 * passed to the superclass reserves four observed fields for a subclass.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class OtpBinding extends ViewDataBinding {
    public PhoneOtpViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView errorText;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final com.chaos.view.PinView pinView;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The arguments follow neither the field order nor the order they are stored in, so callers
     * must match this signature exactly.
     */
    public OtpBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatButton actionButton, android.widget.TextView subtitleText, com.chaos.view.PinView pinView, androidx.appcompat.widget.AppCompatTextView hintText, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView errorText) {
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.pinView = pinView;
        this.hintText = hintText;
        this.container = container;
        this.errorText = errorText;
    }
}
