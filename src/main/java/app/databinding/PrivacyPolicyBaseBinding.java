/*
 * Holds the privacy policy screen's title, close icon and web view, with its view model, for the
 * subclass. The zero passed to ViewDataBinding means this layout observes no fields, so no
 * LiveData or observable change triggers a rebind.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.signup.PrivacyPolicyViewModel;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding
{
    public PrivacyPolicyViewModel viewModel;
    public final TextView titleView;
    public final AppCompatImageView closeIcon;
    public final WebView policyWebView;

    public PrivacyPolicyBaseBinding(final Object bindingComponent, final View view, final TextView titleView,
                                      final AppCompatImageView closeIcon, final WebView policyWebView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.policyWebView = policyWebView;
    }
}
