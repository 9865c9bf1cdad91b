/*
 * Binding for the password-updated layout: it maps four slots, sets the translated message and
 * button labels on each full rebind, and attaches the click callback to the button. onClick calls
 * onPasswordUpdated on the view model inherited from ResetPasswordBinding2 when one is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.ui2.LabelTranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class PasswordUpdatedBinding extends ResetPasswordBinding2 implements ClickListener {
    /**
     * Attached to submitButton in executeBindings; it is built once in the constructor.
     */
    public final com.google.android.material.datepicker.z mClickCallback;

    @Override
    public final void onClick(int i) {
        // The view model is read at click time, so one assigned after the first bind still
        // receives the tap; with none set, the click does nothing.
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        if (resetPasswordViewModel != null) {
            resetPasswordViewModel.onPasswordUpdated();
        }
    }

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slot 3, the animation view, is found by id; slots 0 to 2 are found by binding tags,
        // which the constructor clears.
        sparseIntArray.put(2131363126, 3);
    }

    public PasswordUpdatedBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Views: 0 root layout, 1 message, 2 button, 3 animation
    private PasswordUpdatedBinding(View root, Object[] bindings) {
        // The message view from slot 1 becomes the base's errorTextView and the button from slot 2
        // becomes its submitButton.
        super(root, (TextView) bindings[1], (AppCompatButton) bindings[2], null);
        LottieAnimationView animationView = (LottieAnimationView) bindings[3];
        this.mDirtyFlags = -1;
        this.errorTextView.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mClickCallback = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes from invalidateAll; both labels are looked up under
        // PasswordUpdatedBottomSheet, the message under the key "message".
        if ((2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, LabelTranslator.translateOn("message", ScreenSource.PasswordUpdatedBottomSheet));
            TextViewBindingAdapter.setText(this.submitButton, LabelTranslator.translateOn("cta_password_updated", ScreenSource.PasswordUpdatedBottomSheet));
            this.submitButton.setOnClickListener(this.mClickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
