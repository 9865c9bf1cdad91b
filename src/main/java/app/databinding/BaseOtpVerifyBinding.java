/*
 * Holds the views of an OTP verification layout, plus the contact type and EditProfileViewModel
 * that a subclass binds into them. The binding work itself lives in the subclass's setOtpState and
 * its passes.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.chaos.view.PinView;

import profile.edit.tasks.ContactType;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOtpVerifyBinding extends ViewDataBinding {
    public final View dividerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PinView otpView;
    public final AppCompatTextView resendView;
    public final TextView timerView;
    public final AppCompatButton verifyButton;
    public ContactType otpState;
    public EditProfileViewModel viewModel;

    public BaseOtpVerifyBinding(
            Object obj,
            View view,
            View divider,
            TextView titleView,
            TextView subtitleView,
            PinView otpView,
            AppCompatTextView resendView,
            TextView timerView,
            AppCompatButton verifyButton) {
        // Reserves three observable-field slots for the subclass's registrations.
        super(obj, view, 3);
        this.dividerView = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.otpView = otpView;
        this.resendView = resendView;
        this.timerView = timerView;
        this.verifyButton = verifyButton;
    }

    /**
     * Subclasses decide how a new contact type is stored and rebound; this class never writes
     * otpState.
     */
    public abstract void setOtpState(ContactType status);
}
