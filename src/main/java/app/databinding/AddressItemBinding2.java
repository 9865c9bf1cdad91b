/*
 * Binds one address row: the root view's background and the icon tint follow isPrimary, while the
 * label and icon image come from addressType. setIsPrimary ORs bit 1 into dirtyFlags and requests
 * a rebind, and invalidateAll replaces the flags with 16. executeBindings snapshots and clears the
 * flags under the instance lock. It then refreshes the primary styling when bit 1 or 16 is set
 * (mask 17), and the address text and image when bit 2 or 16 is set (mask 18). No observable
 * fields are registered, so onFieldChange has nothing to react to.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.AddressType;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import images.ImageBindingAdapters;

public final class AddressItemBinding2 extends ViewDataBinding {
    /**
     * Read only inside executeBindings; setIsPrimary both stores it and flags bit 1, so a direct
     * assignment alone does not trigger a rebind.
     */
    public Boolean isPrimary;
    /**
     * No setter is declared here; its value reaches the views on a pass where bit 2 or 16 is set,
     * such as the one after invalidateAll.
     */
    public AddressType addressType;
    public final View rootView;
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView typeTextView;

    /**
     * Pending-change bits: 1 for isPrimary and 16 for a full refresh, with 2 also tested for the
     * address group; the methods below read and write it only inside synchronized(this).
     */
    public long dirtyFlags;

    public AddressItemBinding2(View view) {
        super(null, view, 0);

        // Four slots found by binding tags: 0 is the root ConstraintLayout, 1 the view whose
        // background changes, 2 the icon and 3 the label; no id map is passed.
        Object[] objects = ViewDataBinding.mapBindings(null, view, 4, null, null);
        this.typeTextView = (AppCompatTextView) objects[3];
        this.rootView = (View) objects[1];
        this.iconImageView = (AppCompatImageView) objects[2];
        // The -1 is replaced by 16 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate each view.
        this.typeTextView.setTag(null);
        this.rootView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.iconImageView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void setIsPrimary(Boolean value) {
        this.isPrimary = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses 25, the same id that setVariable accepts for isPrimary.
        notifyPropertyChanged(25);
        requestRebind();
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean isPrimary;
        AddressType addressType;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change flagged while this pass
            // runs starts a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        isPrimary = this.isPrimary;
        addressType = this.addressType;
        
        boolean booleanUnbox = false;
        int tintColor = 0;
        Drawable viewBackground = null;
        if ((dirtyFlags & 17) != 0) {
            // safeUnbox turns a null isPrimary into false, so an unset row gets the non-primary
            // colour and background.
            booleanUnbox = ViewDataBinding.safeUnbox(isPrimary);
            if ((dirtyFlags & 17) != 0) {
                if (booleanUnbox) {
                    // These bits only record the chosen branch in the local copy; the checks below
                    // test masks 17 and 18 only.
                    dirtyFlags |= 320L;
                } else {
                    dirtyFlags |= 160L;
                }
            }
            
            tintColor = ViewDataBinding.getColorFromResource(this.iconImageView, booleanUnbox ? 2131101021 : 2131099686);
            viewBackground = AppCompatResources.getDrawable(
                    booleanUnbox ? this.rootView.getContext() : this.rootView.getContext(),
                    booleanUnbox ? 2131230893 : 2131231775);
        }
        
        String addressIconUrl = null;
        String addressTypeName = null;
        if ((dirtyFlags & 18) != 0) {
            // A null addressType leaves both strings null, so the label text is cleared and
            // loadImage receives a null URL.
            if (addressType != null) {
                addressIconUrl = addressType.getIconUrl();
                addressTypeName = addressType.getType();
            }
        }
        
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.typeTextView, addressTypeName);
            
            // One drawable is fetched and passed to loadImage as its placeholder argument.
            Drawable error = AppCompatResources.getDrawable(
                    this.iconImageView.getContext(), 2131230872);
            
            Drawable placeholder = error;
            
            ImageBindingAdapters.loadImage(
                    this.iconImageView, addressIconUrl, placeholder);
        }
        
        if ((dirtyFlags & 17) != 0) {
            this.rootView.setBackground(viewBackground);
            
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted look while the background still changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImageView.setImageTintList(
                        ColorStateList.valueOf(tintColor));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (25 == variableId) {
            setIsPrimary((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
