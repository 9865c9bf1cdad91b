/*
 * Holds the icon, title and description views of the OTP success bottom sheet, with its view
 * model, for the subclass. It reserves one observable slot, which PhoneAndEmailSuccessBinding uses
 * for the view model's otpType LiveData.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneAndEmailSuccessBaseBinding extends ViewDataBinding
{
    public PhoneAndEmailSuccessBottomSheetViewModel viewModel;
    public final View iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public PhoneAndEmailSuccessBaseBinding(final View view, final View iconView, final TextView titleView,
                                             final TextView descriptionView, final Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
