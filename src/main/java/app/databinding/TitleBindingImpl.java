/*
 * Shows the name in a StateViewModel's currentScreen LiveData in one text view. setItem stores the
 * view model, sets bit 2 and schedules a rebind. A change to the LiveData reaches onFieldChange as
 * local field 0 and sets bit 1, and invalidateAll sets bit 4. executeBindings clears the bits,
 * re-registers the LiveData and writes the text whenever any of the three is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.base.StateViewModel;

public final class TitleBindingImpl extends TextValueBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StateViewModel stateViewModel = this.item;
        // Mask 7 covers all three bits, so every kind of change re-reads and rewrites the text.
        if ((dirtyFlags & 7) != 0) {
            // A null item yields a null LiveData, which drops the slot-0 observation and blanks
            // the text.
            MutableLiveData mutableLiveData = stateViewModel != null ? stateViewModel.currentScreen : null;
            // Re-registering on each pass moves the observation to the new item's LiveData after
            // setItem swaps view models.
            updateLiveDataRegistration(0, mutableLiveData);
            text = mutableLiveData != null ? (String) mutableLiveData.getValue() : null;
        } else {
            text = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // progressBar is the text view from slot 1 that displays the screen name.
            TextViewBindingAdapter.setText(this.progressBar, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone matches mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(StateViewModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The id 52 matches the one setVariable routes to setItem.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData currentScreen = (MutableLiveData) obj;
        // Only index 0 marks a value change; other indexes leave the flags alone and return false,
        // so no rebind is scheduled.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // back_icon_view and title_icon_view go to slots 2 and 3; nothing keeps them.
        sparseIntArray.put(R.id.back_icon_view, 2);
        sparseIntArray.put(R.id.title_icon_view, 3);
    }

    public TitleBindingImpl(Object bindingComponent, View root, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, appCompatTextView);
    }

    public TitleBindingImpl(View root) {
        // Four slots: root 0, the text view 1, and the two icons 2 and 3.
        this(null, root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setItem((StateViewModel) variable);
        }
        else {
            // Any id other than 52 returns false, so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }
}
