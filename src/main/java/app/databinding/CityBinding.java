/*
 * Binds the city list screen's confirm button. On a full invalidation, executeBindings attaches
 * mCallback48 as its click listener. onClick wraps the view model's current city in a CityPicked
 * inside an Event and posts it to mutableResult. The recycler view is only held for callers, and
 * no observable is watched, so onFieldChange always returns false.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.CityModel;
import ae.torvevik.dawak.ui.address.viewmodel.CityViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import address.CityPicked;
import callback.ClickListener;
import app.ui.state.Event;

public final class CityBinding extends CityListBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.z mCallback48;

    static {
        // Three untagged ids map to slots 2 to 4; only slot 4, the recycler, is kept.
        sViewsWithIds.put(2131363283, 2);
        sViewsWithIds.put(2131363162, 3);
        sViewsWithIds.put(2131362988, 4);
    }

    public CityBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CityBinding(View root, Object[] bindings) {
        super(null, root, (androidx.appcompat.widget.AppCompatButton) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback48 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        CityViewModel vm = viewModel;

        if (vm != null) {
            // An unset cityLiveData gives null here, and that null is wrapped as is. The cast
            // assumes the LiveData holds a CityModel.
            Event event = new Event(new CityPicked((CityModel) vm.cityLiveData.getValue()));
            // This uses setValue rather than postValue, so it must run on the main thread, where
            // view clicks arrive.
            vm.mutableResult.setValue(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x2 is only set by invalidateAll, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.button.setOnClickListener(mCallback48);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
