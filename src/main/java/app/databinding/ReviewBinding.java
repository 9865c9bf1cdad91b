/*
 * Binds the rate-and-review bottom sheet. A pass with invalidateAll's bit 0x8 installs the submit
 * click callback and the comment text watcher and fills the translated texts for
 * ScreenSource.BottomSheetRateReview. Passes without that bit only copy the view model's message
 * LiveData into the comment field. onFieldChange maps slot 1 to bit 0x2 and slot 0 to bit 0x1. A
 * submit tap reaches onClick, which starts SubmitReviewCoroutine in the view model's scope.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import adapters.BindingAdapters;
import adapters.EmiratesIdWatcher;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.ui2.LabelTranslator;
import app.review.SubmitReviewCoroutine;
import app.coroutines.CoroutineLauncher;
import app.livedata.FieldValidator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.datepicker.z;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.ScaleRatingBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReviewBinding extends ReviewBaseBinding implements ClickListener {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final EmiratesIdWatcher reviewTextCallback = new EmiratesIdWatcher(this, 22);
    public final z datePickerCallback;
    public long dirtyFlags;

    static {
        // Six untagged views are located by id into slots 4 to 9; only slots 5 and 7 become
        // fields.
        VIEW_ID_MAP.put(2131363283, 4);
        VIEW_ID_MAP.put(2131362052, 5);
        VIEW_ID_MAP.put(2131362421, 6);
        VIEW_ID_MAP.put(2131362915, 7);
        VIEW_ID_MAP.put(2131362009, 8);
        VIEW_ID_MAP.put(2131362970, 9);
    }

    public ReviewBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_ID_MAP));
    }

    private ReviewBinding(final View view, final Object[] array) {
        // Tagged slots 1 to 3 hold the message, comment and submit views; slot 0 is the root
        // layout.
        super(null, view, (AppCompatButton) array[3], (View) array[5], (ScaleRatingBar) array[7], (TextInputEditText) array[2],
                (AppCompatTextView) array[1]);

        // views without a binding field are still cast to check the layout types
        final CardView commentCard = (CardView) array[8];
        final LottieAnimationView animationView = (LottieAnimationView) array[6];
        final TextInputLayout inputLayout = (TextInputLayout) array[9];
        final View headerView = (View) array[4];

        this.dirtyFlags = -1L;

        this.submitButton.setTag((Object) null);

        ((ConstraintLayout) array[0]).setTag((Object) null);

        this.commentInput.setTag((Object) null);

        this.messageView.setTag((Object) null);

        this.setRootTag(view);

        // Created before invalidateAll, so it exists when the pass that call schedules attaches it
        // to the submit button.
        this.datePickerCallback = new z(this, 1, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        final ReviewViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared. With no view model bound, the tap is ignored.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitReviewCoroutine(viewModel, null), 3);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReviewViewModel viewModel = this.viewModel;
        // Mask 0xE covers bits 0x2, 0x4 and 0x8. For example, after invalidateAll (0x8), 0x8 & 0xE
        // is nonzero, so the message is read as well as the one-time setup running.
        final long n2 = dirtyFlags & 0xEL;

        String s = null;

        if (n2 != 0L) {
            LiveData messageLiveData = null;

            if (viewModel != null) {
                messageLiveData = viewModel.message;
            }

            // Re-registered whenever a bit in 0xE is set, so slot 1 follows the current view
            // model's message LiveData; null drops the old observer.
            this.updateLiveDataRegistration(1, messageLiveData);

            if (messageLiveData != null) {
                s = (String) messageLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            this.submitButton.setOnClickListener(this.datePickerCallback);

            final ScreenSource bottomSheetRateReview = ScreenSource.BottomSheetRateReview;

            BindingAdapters.setTranslatedText(this.submitButton, "cta_rate_review", bottomSheetRateReview);

            this.commentInput.setHint(LabelTranslator.translateOn("review_placeholder", bottomSheetRateReview));

            // reviewTextCallback goes in the last, text-attribute-changed argument, so edits to
            // the field reach it.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.reviewTextCallback);

            BindingAdapters.setTranslatedText(this.messageView, "message_rate_experience", bottomSheetRateReview);

        }

        if (n2 != 0L) {
            // setText skips the write when the text already matches, so a message equal to what
            // the user typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.commentInput, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n != 1) {
                return false;
            }

            final LiveData liveData = (LiveData) o;

            if (n2 == 0) {
                synchronized (this) {
                    // Message change: bit 0x2 falls inside 0xE, so the next pass rewrites the
                    // comment field.
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }

            return false;
        } else {
            final FieldValidator fieldValidator = (FieldValidator) o;

            // Slot 0 holds a FieldValidator; the cast checks the type, and onChangeViewModelStatus
            // decides by field id.
            return this.onChangeViewModelStatus(n2);
        }
    }

    public final boolean onChangeViewModelStatus(int n) {
        // Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false and are
        // ignored.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
