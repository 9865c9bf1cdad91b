/*
 * Binds one profile option card. setItem, setPosition and setViewModel each store a value, set
 * their own dirty bit, notify observers and queue a rebind. executeBindings writes the item's
 * description into mTitle only when the item bit or the full-refresh bit is dirty. It installs the
 * click callback on the inner layout only on a full refresh. A click reads the position and view
 * model at that moment and calls onItemClick, so changing either needs no view update.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.profile.ProfileOptionModel;
import androidx.databinding.ViewDataBinding;

public final class ProfileCardBinding extends ProfileBaseBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback1;
    /**
     * The initializer runs after the base constructor; invalidateAll in the constructor then sets
     * the flags to 8 before any bind.
     */
    public long mDirtyFlags = -1;
    /**
     * Slot 1, the layout inside the card that receives the click listener; the card itself is slot
     * 0.
     */
    public final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(2131362699, 3);
    }

    public ProfileCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // The layout's views are resolved once so they can be handed to the base constructor.
    private ProfileCardBinding(View view, Object[] mapBindings) {
        super(null, view, (View) mapBindings[3], (TextView) mapBindings[2]);
        Object obj = mapBindings[0];
        ((CardView) obj).setTag(null);
        Object obj2 = mapBindings[1];
        mRootLayout = (ConstraintLayout) obj2;
        mRootLayout.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(view);
        this.mCallback1 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full refresh; setItem, setPosition and setViewModel set bits 1, 2 and
            // 4.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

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
    public final void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable routes to setPosition, so observers of this binding
        // learn of the change.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItem(ProfileOptionModel profileItem) {
        this.mItem = profileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.mViewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        Integer num = this.mPosition;
        ProfileViewModel profileViewModel = this.mViewModel;
        // Without a view model the click is dropped; a null position is passed on as it is.
        if (profileViewModel != null) {
            profileViewModel.onItemClick(num);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String description;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileOptionModel profileItem2 = this.mItem;
        // Mask 9 is bits 1 and 8. setItem alone gives j = 1, and 1 & 9 = 1, so the title is
        // rewritten; setPosition alone gives j = 2, and 2 & 9 = 0 and 2 & 8 = 0, so nothing is
        // written.
        if ((j & 9) == 0 || profileItem2 == null) {
            description = null;
        } else {
            description = profileItem2.description;
        }
        if ((j & 8) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback1);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, description);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller the variable was not taken.
        if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setItem((ProfileOptionModel) variable);
        }
        else if (52 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
