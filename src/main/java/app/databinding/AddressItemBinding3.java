/*
 * Binds one address row. setModel stores an AddressModel and marks bit 1, and invalidateAll marks
 * bit 2. Each executeBindings pass that finds either bit writes the address type and first line
 * into the two text views, and picks the row background and icon from whether the address is
 * primary. Dirty bits are read and cleared under the object's lock, so a change made while a pass
 * runs sets a fresh bit and is bound on the next pass.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.AddressModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public final class AddressItemBinding3 extends ViewDataBinding {
    public static final int INVALID_FLAG = 0;

    public long mDirtyFlags;
    public AddressModel mAddress;

    public final AppCompatTextView addressTypeView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView addressLineView;

    public AddressItemBinding3(View view) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 is the root layout, 1
        // the icon, 2 the type text and 3 the address line.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private AddressItemBinding3(View view, Object[] views) {
        super(null, view, 0);
        this.addressTypeView = (AppCompatTextView) views[2];
        this.iconView = (AppCompatImageView) views[1];
        this.addressLineView = (AppCompatTextView) views[3];
        // The -1 start value lasts only until invalidateAll below replaces it with 2, which makes
        // the first pass bind every view.
        this.mDirtyFlags = -1L;
        // The view tags that mapBindings read are cleared once the views are held in fields.
        this.addressTypeView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.addressLineView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // A setModel call that races with this pass sets its bit after the clear.
        // hasPendingBindings then stays true and the change is bound on a later pass instead of
        // being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddressModel mAddress = this.mAddress;
        final long n = mDirtyFlags & 0x3L;
        String addressType = null;
        String addressLineOne;
        Drawable background;
        Drawable drawable;
        if (n != 0L) {
            boolean primary;
            // A null model binds as a non-primary row with empty texts: both strings stay null and
            // the non-primary background and icon are chosen.
            if (mAddress != null) {
                addressType = mAddress.getAddressType();
                primary = mAddress.isPrimary();
                addressLineOne = mAddress.getAddressLineOne();
            } else {
                primary = false;
                addressLineOne = null;
            }
            if (n != 0L) {
                mDirtyFlags |= (primary ? 40L : 20L);
            }
            // Example: isPrimary true selects the first resource of each pair for both the
            // background and the icon; false selects the second of each.
            background = AppCompatResources.getDrawable(this.rootLayout.getContext(), primary ? 2131230873 : 2131231735);
            Context context;
            int icon;
            if (primary) {
                context = this.iconView.getContext();
                icon = 2131230934;
            } else {
                context = this.iconView.getContext();
                icon = 2131231760;
            }
            drawable = AppCompatResources.getDrawable(context, icon);
        } else {
            addressLineOne = null;
            background = null;
            drawable = null;
        }
        if ((mDirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.addressTypeView, addressType);
            this.rootLayout.setBackground(background);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
            TextViewBindingAdapter.setText(this.addressLineView, addressLineOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the address the row shows; bit 1 marks it changed.
     */
    public final void setModel(AddressModel address) {
        this.mAddress = address;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // requestRebind schedules a pass instead of binding at once, so several setModel calls
        // before the next frame lead to one executeBindings.
        requestRebind();
    }
}
