/*
 * Binds a calendar icon and a date text to a DatePickerModel. The model's selected-date LiveData
 * supplies the text, and a click on the icon reaches onClick, which forwards it to the model's
 * onCalendarClick. Setters and the LiveData observer set bits in dirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits, then writes only the
 * views they affect.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import picker.DatePickerModel;
import androidx.databinding.ViewDataBinding;

public final class DateSelectorBinding extends ViewDataBinding implements ClickListener {
    public final AppCompatImageView calendarIcon;
    public final AppCompatTextView dateText;
    public final com.google.android.material.datepicker.z clickListener;
    public DatePickerModel dateModel;
    /**
     * The screen's view model, set by the host (AuthActivity, HomeActivity); the layout binds
     * nothing from it.
     */
    public app.ui.base.StateViewModel viewModel;
    /**
     * Bit 1 means the observed date LiveData changed, bit 2 means dateModel was replaced, and bit
     * 4 means invalidateAll. It is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public DateSelectorBinding(View root) {
        super(null, root, 1);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        // Three slots: 0 is the root ConstraintLayout, 1 the calendar icon and 2 the date text.
        Object[] views = ViewDataBinding.mapBindings(null, root, 3, null, null);
        this.calendarIcon = (AppCompatImageView) views[1];
        this.calendarIcon.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);

        this.dateText = (AppCompatTextView) views[2];
        this.dateText.setTag(null);

        this.setRootTag(root);
        // Built before invalidateAll, so the listener already exists when the first pass, dirty
        // with bit 4, attaches it to the icon.
        this.clickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int viewId) {
        DatePickerModel model = this.dateModel;
        if (model != null) {
            model.onCalendarClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DatePickerModel model = this.dateModel;
        String dateString = null;

        // Any of the three bits re-reads the LiveData from the current model and re-registers it
        // as local field 0, so replacing the model moves observation to the new model's LiveData.
        // A null model leaves the text null.
        if ((dirty & 7) != 0) {
            androidx.lifecycle.LiveData dateLive = null;
            if (model != null) {
                dateLive = model.getSelectedDate();
            }
            updateLiveDataRegistration(0, dateLive);

            if (dateLive != null) {
                dateString = (String) dateLive.getValue();
            }
        }

        // The listener only needs attaching once, so only a full invalidate attaches it.
        if ((dirty & 4) != 0) {
            this.calendarIcon.setOnClickListener(this.clickListener);
        }

        if ((dirty & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flags) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
        }
        return false;
    }

    public final void setDateModel(DatePickerModel model) {
        this.dateModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public final void setViewModel(app.ui.base.StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setDateModel((DatePickerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
