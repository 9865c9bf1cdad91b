/*
 * Binds a small layout of two image views and a text view, found by binding tags in a four-slot
 * array with no id map. On a full rebind, two callbacks become the image views' click listeners.
 * The text is written whenever bit 0x1, 0x2 or 0x4 of mDirtyFlags is set, and onFieldChange adds
 * bit 0x1 for changes in observed slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.google.android.material.datepicker.z;

public final class ImageActionBinding extends ViewDataBinding implements ClickListener {

    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    // internal
    public long mDirtyFlags;
    public final AppCompatImageView mboundView3;
    // callbacks
    public final z mCallback1;
    public final z mCallback2;

    public ImageActionBinding(@NonNull final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ImageActionBinding(View root, Object[] bindings) {
        // The 1 reserves the single observed slot that executeBindings updates at index 0.
        super(null, root, 1);
        this.imageView = (AppCompatImageView) bindings[1];
        this.textView = (AppCompatTextView) bindings[2];
        // Overwritten to 4 by invalidateAll at the end of the constructor; until then -1 keeps the
        // binding marked as pending.
        mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (AppCompatImageView) bindings[3];
        mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        mCallback1 = new z(this, 1, 1);
        mCallback2 = new z(this, 2, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long textDirty = 7L & dirtyFlags;
        if (textDirty != 0L) {
            // Passing null releases whatever was registered in slot 0, so no later change reaches
            // onChangeLiveData through that registration.
            updateLiveDataRegistration(0, null);
        }
        // The callbacks never change after construction, so listeners are attached only on a full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, null);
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
        // Example: after this call the flags are 4, so 7 & 4 is non-zero and the next
        // executeBindings runs both the listener block and the text block.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
