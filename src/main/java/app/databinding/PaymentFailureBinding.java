/*
 * Binds the three static texts of the payment-failure dialog. invalidateAll sets bit 0x2, and when
 * that bit is set executeBindings passes each view a translation key together with
 * ScreenSource.PaymentFailure. Nothing is observed, so the texts are written only after an
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;

public final class PaymentFailureBinding extends DialogActionBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // internal
    public long mDirtyFlags;

    static {
        // Slot 4 of the five-slot array is located by view id and is not kept.
        sViewsWithIds.put(2131363126, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0x2 is set by invalidateAll: bind the static labels
        if ((dirtyFlags & 2L) != 0L) {
            final AppCompatTextView description = this.titleText;
            final ScreenSource screenSource = ScreenSource.PaymentFailure;
            BindingAdapters.setTranslatedText(description, "description_failed_payment", screenSource);
            BindingAdapters.setTranslatedText(this.subtitleText, "title_failed_payment", screenSource);
            BindingAdapters.setTranslatedText(this.actionButton, "action_try_again", screenSource);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after this the flags are 2, so 2 & 2 is non-zero and the next
            // executeBindings writes all three texts. The flags then return to 0 and
            // hasPendingBindings reports false.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots are registered, so there is never a change to report.
        return false;
    }

    public PaymentFailureBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                 AppCompatTextView subHeading, AppCompatTextView titleText, AppCompatButton actionButton) {
        super(bindingComponent, root, subHeading, titleText, actionButton);
    }

    public PaymentFailureBinding(View root) {
        this(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PaymentFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots. The message is at 2, the title at 1 and the retry button at 3, and
        // the constructor takes them in that order.
        // The message and title are both AppCompatTextView, so slot 2 must go first and
        // slot 1 second.
        this(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[3]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor; the -1 only keeps
        // the binding pending until then.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
