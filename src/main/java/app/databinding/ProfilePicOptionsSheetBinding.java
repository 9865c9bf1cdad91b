/*
 * Data-binding class for a sheet of upload options. On a full refresh it sets five translated
 * texts and attaches three click callbacks. onClick turns source ids 1, 2 and 3 into OpenCamera,
 * OpenGallery and PickPdf results on the parent's viewModel and does nothing when that view model
 * is null. Dirty bit 2, set by invalidateAll from the constructor, is the only bit tested, so
 * texts and listeners are written once per full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import selfpatient.OpenCamera;
import selfpatient.PickPdf;
import selfpatient.OpenGallery;
import app.ui.state.Event;
import app.ui.state.BaseViewModel;
import app.ui2.LabelTranslator;

public final class ProfilePicOptionsSheetBinding extends UploadSelfPatientBinding implements ClickListener
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The field initializer runs before the constructor body, so the flags hold -1 until
     * invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mCallback27;
    public final com.google.android.material.datepicker.z mCallback28;
    public final com.google.android.material.datepicker.z mCallback29;
    
    static {
        // Slots 6 to 8 are for views with no field here; slots 1 to 5 go to the parent
        // constructor.
        sViewsWithIds.put(2131362381, 6);
        sViewsWithIds.put(2131362380, 7);
        sViewsWithIds.put(2131362176, 8);
    }
    
    public ProfilePicOptionsSheetBinding(final View view) {
        // Nine slots: 0 is the root layout, 1 to 5 are the text views and 6 to 8 are the views
        // listed above.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }
    
    private ProfilePicOptionsSheetBinding(final View view, final Object[] n) {
        super(null, view, (AppCompatTextView)n[3], (TextView)n[2], (AppCompatTextView)n[4], (AppCompatTextView)n[1], (AppCompatTextView)n[5]);
        this.tvHeading.setTag(null);
        this.tvEmailVerify.setTag(null);
        this.tvSubmit.setTag(null);
        ((ConstraintLayout)n[0]).setTag(null);
        this.tvSkip.setTag(null);
        this.tvNext.setTag(null);
        this.setRootTag(view);
        // Built with ids 1, 3 and 2, the same values onClick switches on. They are created before
        // invalidateAll, so the final fields are set before any binding pass reads them.
        this.mCallback29 = new com.google.android.material.datepicker.z(this, 1, 1);
        this.mCallback28 = new com.google.android.material.datepicker.z(this, 3, 1);
        this.mCallback27 = new com.google.android.material.datepicker.z(this, 2, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(final int sourceId) {
        // Id 1 posts OpenCamera and id 2 posts OpenGallery by setting mutableResult directly,
        // while id 3 goes through publishResult with PickPdf. Any other id, or a null view model,
        // does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final BaseViewModel mViewModel = super.viewModel;
                    if (mViewModel != null) {
                        mViewModel.publishResult(PickPdf.INSTANCE);
                    }
                }
            }
            else {
                final BaseViewModel mViewModel2 = super.viewModel;
                if (mViewModel2 != null) {
                    mViewModel2.mutableResult.setValue(new Event(OpenGallery.INSTANCE));
                }
            }
        }
        else {
            final BaseViewModel mViewModel3 = super.viewModel;
            if (mViewModel3 != null) {
                mViewModel3.mutableResult.setValue(new Event(OpenCamera.INSTANCE));
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is tested, and in this class only invalidateAll sets it, so texts and
        // listeners are rewritten only on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvHeading, LabelTranslator.translateOn("sheet_option_camera", ScreenSource.ProfilePicOptionsBottomSheet));
            // tvHeading, tvSubmit and tvNext get the callbacks with ids 1, 2 and 3; tvEmailVerify
            // and tvSkip get text only.
            this.tvHeading.setOnClickListener(this.mCallback29);
            TextViewBindingAdapter.setText(this.tvEmailVerify, LabelTranslator.translateOn("screen_sub_heading", ScreenSource.ProfilePicOptionsBottomSheet));
            this.tvSubmit.setOnClickListener(this.mCallback27);
            TextViewBindingAdapter.setText(this.tvSubmit, LabelTranslator.translateOn("sheet_option_gallery", ScreenSource.ProfilePicOptionsBottomSheet));
            TextViewBindingAdapter.setText(this.tvSkip, LabelTranslator.translateOn("screen_heading", ScreenSource.ProfilePicOptionsBottomSheet));
            this.tvNext.setOnClickListener(this.mCallback28);
            // Unlike the other labels, this one is translated for the UploadPrescription screen.
            TextViewBindingAdapter.setText(this.tvNext, LabelTranslator.translateOn("file_action_title", ScreenSource.UploadPrescription));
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observed fields exist, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
