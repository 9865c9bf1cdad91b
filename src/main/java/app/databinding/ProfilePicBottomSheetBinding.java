/*
 * Binds the photo-source bottom sheet: fixed labels translated for
 * ScreenSource.ProfilePicOptionsBottomSheet, a hint read from viewModel, and three listener
 * objects on the option views. invalidateAll sets bit 2, and the pass that follows sets every
 * fixed label and listener; bit 1 or 2 refreshes only the hint. onClick turns cases 1 and 2 into
 * camera and gallery permission Events on the view model's mutableResult, and case 3 into
 * publishResult(ClosePhotoPicker).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import callback.ClickListener;
import app.prescription2.UploadEvent.RequestCameraPermission;
import app.prescription2.UploadEvent.ClosePhotoPicker;
import app.prescription2.UploadEvent.RequestGalleryPermission;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;

public final class ProfilePicBottomSheetBinding extends UploadPrescriptionBinding implements ClickListener {

    /**
     * Ids for slots 6-9 of the ten slots that mapBindings fills.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    public final com.google.android.material.datepicker.z cameraListener;
    public final com.google.android.material.datepicker.z galleryListener;
    public final com.google.android.material.datepicker.z closeListener;

    /**
     * Bit 2 is the full refresh set by invalidateAll; bit 1 is tested together with it for the
     * hint.
     */
    public long dirtyFlags = -1L;

    public ProfilePicBottomSheetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sparseIds));
    }

    private ProfilePicBottomSheetBinding(View view, Object[] objects) {
        super(null, view,
                (AppCompatTextView) objects[3],
                (TextView) objects[2],
                (ImageView) objects[6],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[5]);

        // Clears the binding tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.uploadButtonLabel.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.fileNameView.setTag(null);
        this.hintView.setTag(null);

        setRootTag(view);

        // The numbers 1, 2 and 3 given here match the camera, gallery and close cases of onClick.
        this.galleryListener = new com.google.android.material.datepicker.z(this, 2, 1);
        this.closeListener = new com.google.android.material.datepicker.z(this, 3, 1);
        this.cameraListener = new com.google.android.material.datepicker.z(this, 1, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int which) {
        BaseViewModel baseViewModel;
        BaseViewModel baseViewModel2;
        BaseViewModel baseViewModel3;

        switch (which) {
            case 1:
                baseViewModel3 = this.viewModel;
                if (baseViewModel3 != null) {
                    Event event = new Event(RequestCameraPermission.INSTANCE);
                    baseViewModel3.mutableResult.setValue(event);
                }
                break;
            case 2:
                baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null) {
                    Event event2 = new Event(RequestGalleryPermission.INSTANCE);
                    baseViewModel2.mutableResult.setValue(event2);
                }
                break;
            case 3:
                baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    // Close uses publishResult, whereas the two permission requests post an Event
                    // to mutableResult.
                    baseViewModel.publishResult(ClosePhotoPicker.INSTANCE);
                }
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, so the next pass sets every static label and listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String hintText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        hintText = null;
        BaseViewModel viewModel = this.viewModel;
        // hintMask is bits 1|2; right after invalidateAll it is 2, so the hint is translated when
        // viewModel is set, and otherwise hintView's text is set to null.
        long hintMask = dirtyFlags & 3;
        if (hintMask != 0 && viewModel != null) {
            hintText = viewModel.translate("file_action_title");
        }

        // Only a full refresh reaches this block, because the labels come from LabelTranslator
        // rather than from bound values and the listeners are final.
        if ((dirtyFlags & 2) != 0) {
            ScreenSource source = ScreenSource.ProfilePicOptionsBottomSheet;
            TextViewBindingAdapter.setText(this.titleView,
                    LabelTranslator.translateOn("sheet_option_camera", source));
            this.titleView.setOnClickListener(this.cameraListener);
            TextViewBindingAdapter.setText(this.subtitleView,
                    LabelTranslator.translateOn("screen_sub_heading", source));
            this.uploadButtonLabel.setOnClickListener(this.galleryListener);
            TextViewBindingAdapter.setText(this.uploadButtonLabel,
                    LabelTranslator.translateOn("sheet_option_gallery", source));
            TextViewBindingAdapter.setText(this.fileNameView,
                    LabelTranslator.translateOn("screen_heading", source));
            this.hintView.setOnClickListener(this.closeListener);
        }

        if (hintMask != 0) {
            TextViewBindingAdapter.setText(this.hintView, hintText);
        }
    }

    static {
        // Slot 6 is the ImageView passed to the superclass constructor.
        sparseIds.put(2131362052, 6);
        sparseIds.put(2131362381, 7);
        sparseIds.put(2131362380, 8);
        sparseIds.put(2131362176, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
