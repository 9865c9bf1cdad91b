/*
 * Binds a profile header card with a title and subtitle on top of ProfileDetailBinding.
 * setPosition and setViewModel store their value, set a dirty bit and queue a rebind; the item
 * comes from the inherited listItem. executeBindings copies the item's title and description into
 * titleText and subtitleText when bit 1 or the full-refresh bit 8 is dirty. It installs the click
 * callback on the inner layout only on a full refresh. A click passes the current position to the
 * view model's onItemClick.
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

public final class ProfileHeaderBinding extends ProfileDetailBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback1;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(2131362699, 4);
    }

    public ProfileHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // The layout's views are resolved once so they can be handed to the base constructor.
    private ProfileHeaderBinding(View view, Object[] mapBindings) {
        // Slots 4, 3 and 2 go to the base class; slot 1, the inner layout, is kept here as
        // mRootLayout, and slot 0 is the card.
        super(view, (View) mapBindings[4], (TextView) mapBindings[3], (TextView) mapBindings[2], null);
        this.subtitleText.setTag(null);
        Object obj = mapBindings[0];
        ((CardView) obj).setTag(null);
        Object obj2 = mapBindings[1];
        mRootLayout = (ConstraintLayout) obj2;
        mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full refresh. setPosition sets bit 2 and setViewModel sets bit 4, and
            // executeBindings tests neither because onClick reads both values when the click
            // happens.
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
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // Without a view model nothing happens; the position is passed even when it is null.
        Integer num = this.position;
        ProfileViewModel profileViewModel = this.viewModel;
        if (profileViewModel != null) {
            profileViewModel.onItemClick(num);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileOptionModel profileItem = this.listItem;
        // On a full refresh j = 8, and 8 & 9 = 8, so both texts come from listItem; if listItem is
        // null, both views are set to null.
        if ((j & 9) != 0 && profileItem != null) {
            str2 = profileItem.title;
            str = profileItem.description;
        } else {
            str2 = null;
            str = null;
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((8 & j) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the position and view model ids are accepted; any other id returns false.
        if (19 == variableId) {
            setPosition((Integer) variable);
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
