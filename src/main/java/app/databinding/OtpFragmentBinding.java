package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

/**
 * Base for the sign-in OTP screen (fragment_otp): heading with the phone or email, title, pin
 * field, timer, resend text and verify button inside the root layout. It passes 4 as the local
 * field count, so observables may use slots 0 to 3.
 */
public abstract class OtpFragmentBinding extends ViewDataBinding {
    public OtpViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatButton verifyButton;
    public final android.widget.TextView phoneText;
    public final com.chaos.view.PinView otpInput;
    public final androidx.appcompat.widget.AppCompatTextView resendText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView timerText;

    public OtpFragmentBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatButton verifyButton, android.widget.TextView phoneText, com.chaos.view.PinView otpInput, androidx.appcompat.widget.AppCompatTextView resendText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView timerText) {
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.verifyButton = verifyButton;
        this.phoneText = phoneText;
        this.otpInput = otpInput;
        this.resendText = resendText;
        this.rootLayout = rootLayout;
        this.timerText = timerText;
    }
}
