/*
 * Binds an AddressModel to one address row: the type text, the first address line, and a location
 * icon chosen by whether the address is primary. setAddress in the base class calls invalidateAll,
 * which sets the single full-rebind bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and writes all three views together. The two other icons are
 * found through VIEWS_WITH_IDS and handed to the base constructor, but nothing here binds them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.profile.AddressModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class AddressItemBindingImpl extends AddressItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 2, set by invalidateAll, requests a full rebind; executeBindings tests mask 3, which
     * also covers bit 1.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        String addressTypeValue = null;
        String addressLineValue;
        Drawable locationIconDrawable;
        long dirtyFlags;
        // Copying and clearing in one synchronized block means a setAddress that lands during
        // binding leaves fresh flags for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressModel addressModel = this.address;
        // With no model, both texts become null and isPrimary stays false, so an empty row still
        // gets the non-primary icon.
        if ((dirtyFlags & 3) != 0) {
            boolean isPrimary;
            if (addressModel != null) {
                addressTypeValue = addressModel.getAddressType();
                isPrimary = addressModel.isPrimary();
                addressLineValue = addressModel.getAddressLineOne();
            } else {
                isPrimary = false;
                addressLineValue = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isPrimary) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // primary or secondary location icon
            if (isPrimary) {
                // Resolved through AppCompatResources with the icon view's own context, so vector
                // drawables and that view's theme apply.
                locationIconDrawable = AppCompatResources.getDrawable(this.locationIconView.getContext(), 2131230933);
            } else {
                locationIconDrawable = AppCompatResources.getDrawable(this.locationIconView.getContext(), 2131231759);
            }
        } else {
            locationIconDrawable = null;
            addressLineValue = null;
        }
        // Same mask as the read phase, so the three views are written together or not at all.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.addressTypeView, addressTypeValue);
            ImageViewBindingAdapter.setImageDrawable(this.locationIconView, locationIconDrawable);
            TextViewBindingAdapter.setText(this.addressLineView, addressLineValue);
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
            // Assigns rather than ORs: any earlier bits are replaced by the full-rebind bit, which
            // already covers everything executeBindings draws.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    static {
        // Maps layout ids to slots in the array mapBindings fills, so icon_check lands in slot 4
        // and icon_direction in slot 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.icon_check, 4);
        sparseIntArray.put(R.id.icon_direction, 5);
    }

    public AddressItemBindingImpl(Object bindingComponent, View root, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, appCompatTextView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView2);
    }

    public AddressItemBindingImpl(View root) {
        // Six slots: the root card at 0 and the five child views at 1 to 5.
        this(null, root, mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots. The edit, delete and icon views are all
        // AppCompatImageView, at slots 4, 5 and 1, so a mix-up between them
        // would compile.
        // The constructor takes title, edit, delete, icon and address, which
        // is slots 2, 4, 5, 1 and 3.
        this(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        // Set to all bits here, then replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, leaving them free for other code.
        this.addressTypeView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.locationIconView.setTag(null);
        this.addressLineView.setTag(null);
        // Registers this binding on its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Reports success for any id without storing anything; the model only arrives through
        // setAddress.
        return variableSet;
    }
}
