/*
 * Binds one dependent-patient row: the patient's name goes into the text view, and a Boolean flag
 * chooses the row background and avatar. Bit 1 comes from setPrimaryFlag, bit 2 from setModel and
 * bit 4 from invalidateAll. Drawables are rebuilt under bit 1 or 4 and the name under bit 2 or 4,
 * so each input refreshes on its own and the constructor's invalidateAll binds both. setIsSelected
 * and setVariable with id 25 both reach setPrimaryFlag.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.DependentPatients;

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

public final class DependentPatientItemBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public Boolean primaryFlag;
    public DependentPatients mPatient;

    public final AppCompatTextView nameView;
    public final AppCompatImageView avatarView;
    public final ConstraintLayout rootLayout;

    public DependentPatientItemBinding(final View view) {
        // Three slots: 0 is the root layout, 1 the avatar and 2 the name.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private DependentPatientItemBinding(final View view, final Object[] views) {
        super(null, view, 0);
        this.nameView = (AppCompatTextView) views[2];
        this.avatarView = (AppCompatImageView) views[1];
        this.mDirtyFlags = -1L;
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean primaryFlag = this.primaryFlag;
        final DependentPatients mPatient = this.mPatient;
        final long n = mDirtyFlags & 0x5L;
        String nameUse = null;
        Drawable drawable;
        Drawable background;
        if (n != 0L) {
            // safeUnbox maps a null flag to false, so an unset flag binds the unselected
            // background and avatar.
            final boolean s = ViewDataBinding.safeUnbox(primaryFlag);
            if (n != 0L) {
                mDirtyFlags |= s ? 80L : 40L;
            }
            // Example: a flag of true picks the first resource in each pair for both the
            // background and the avatar; false picks the second.
            background = AppCompatResources.getDrawable(this.rootLayout.getContext(), s ? 2131230873 : 2131231735);
            Context context2;
            int n3;
            if (s) {
                context2 = this.avatarView.getContext();
                n3 = 2131230935;
            } else {
                context2 = this.avatarView.getContext();
                n3 = 2131231761;
            }
            drawable = AppCompatResources.getDrawable(context2, n3);
        } else {
            drawable = null;
            background = null;
        }
        // Example: setModel alone leaves the flags at 2. Since 2 & 5 is 0, the drawables are
        // untouched, while 2 & 6 is 2, so the name is rewritten. A null patient writes a null
        // name.
        if ((mDirtyFlags & 0x6L) != 0x0L && mPatient != null) {
            nameUse = mPatient.getNameUse();
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, nameUse);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.rootLayout.setBackground(background);
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, drawable);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final void setPrimaryFlag(final Boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Unlike setModel, this setter also notifies property observers, using id 25, the same id
        // setVariable accepts.
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // A value that is not a Boolean fails the cast with ClassCastException. Any other id
            // returns false and changes nothing.
            setPrimaryFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the patient the row shows; bit 2 marks it changed.
     */
    public final void setModel(final DependentPatients patient) {
        this.mPatient = patient;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    /**
     * Marks the row as the chosen patient (setPrimaryFlag).
     */
    public final void setIsSelected(final Boolean selected) {
        setPrimaryFlag(selected);
    }
}
