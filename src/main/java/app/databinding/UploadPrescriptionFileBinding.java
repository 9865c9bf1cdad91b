/*
 * Binds one selected-file row of the prescription upload list. executeBindings pushes the file
 * data, the enabled state and the remove callback into a WidgetSelectedFile, and onClick removes
 * this row's entry from the view model's prescription file list. Each setter stores its variable,
 * sets a dirty bit, notifies the property id and requests a rebind. Bit 0x10 from invalidateAll is
 * part of every mask. position and viewModel are read only at click time, so their bits 0x4 and
 * 0x8 are set but never tested.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetSelectedFile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import androidx.databinding.ViewDataBinding;
import app.binding.SelectedFileBindingAdapters;
import callback.ClickListener;
import com.google.android.material.datepicker.z;
import app.prescription.upload.FileDataUi;

public final class UploadPrescriptionFileBinding extends ViewDataBinding implements ClickListener {

    // variables
    public Integer position;
    public UploadPrescriptionViewModel viewModel;
    public FileDataUi file;
    public Boolean enabled;
    // views
    public final WidgetSelectedFile selectedFile;
    // internal
    public long mDirtyFlags;
    // callbacks
    public final z mCallback;

    public UploadPrescriptionFileBinding(@NonNull final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private UploadPrescriptionFileBinding(View root, Object[] bindings) {
        // The 0 means no observed slots, so onFieldChange never has a change to report.
        super(null, root, 0);
        this.selectedFile = (WidgetSelectedFile) bindings[1];
        mDirtyFlags = -1L;
        this.selectedFile.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback = new z(this, 1, 1);
        invalidateAll();
    }

    public final void setViewModel(@Nullable final UploadPrescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        Integer position = this.position;
        UploadPrescriptionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Example: with files [a, b, c] and position 1, the loop keeps indexes 0 and 2 and
            // publishes [a, c]; a position past the end keeps every file.
            int index = position;
            MutableLiveData selectedFiles = viewModel.getPrescriptionFiles();
            ArrayList value = (ArrayList) selectedFiles.getValue();
            ArrayList list = null;
            if (value != null) {
                // keep every file except the one at this item's position
                list = new ArrayList<>();
                int i = 0;
                for (Object item : value) {
                    int next = i + 1;
                    if (i != index) {
                        list.add(item);
                    }
                    i = next;
                }
            }
            // A new ArrayList is always published, so observers receive a different list object.
            // When the current value is null, an empty list is published.
            selectedFiles.setValue(new ArrayList<>(list == null ? new ArrayList() : list));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FileDataUi file = this.file;
        Boolean enabled = this.enabled;
        // Bit 0x1 comes from setFile, so the file data is pushed after setFile or a full rebind.
        // Bit 0x2 is the enabled bit, which 0x10 also forces.
        long fileDirty = 0x11L & dirtyFlags;
        long enabledDirty = 0x12L & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so an unset enabled value is bound as false.
        boolean enabledValue = enabledDirty != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        if (enabledDirty != 0L) {
            SelectedFileBindingAdapters.setEnabledState(selectedFile, enabledValue);
        }
        if (fileDirty != 0L) {
            SelectedFileBindingAdapters.setFileData(selectedFile, file);
        }
        // The remove callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            SelectedFileBindingAdapters.setOnRemoveClick(selectedFile, mCallback);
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setFile(@Nullable final FileDataUi file) {
        this.file = file;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public final void setPosition(@Nullable final Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged;
        // any other id is reported as not set.
        if (52 == variableId) {
            setViewModel((UploadPrescriptionViewModel) variable);
        }
        else if (16 == variableId) {
            setFile((FileDataUi) variable);
        }
        else if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
