/*
 * Binds one home banner card: each pass reads the banner in mBanner, shows the image view for type
 * "image" and the player view for type "video", and hands the banner URL to the image loader. The
 * dirty-bit mask is guarded by the binding's monitor. invalidateAll sets bit 0x2 and schedules a
 * pass, and executeBindings takes and clears the mask before it touches any view.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import images.ImageBindingAdapters;
import visibility.VisibilityBindingAdapters;

public final class BannerItemBinding extends BannerBaseBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made while this pass runs sets new bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final HomeCountAndBanners.Banner mBanner = this.mBanner;

        boolean equals = false;
        boolean b = false;

        // Bits 0x1 and 0x2 gate all the work; with neither set, the pass changes no view.
        final long n2 = dirtyFlags & 0x3L;

        String s = null;
        String s2 = null;
        if (n2 != 0L) {
            if (mBanner != null) {
                s = mBanner.getType();
                s2 = mBanner.getUrl();
            }

            if (s != null) {
                equals = s.equals("image");
                b = s.equals("video");
            }
        } else {
            s2 = null;
        }

        // Swap so that b holds the "image" test and equals holds the "video" test. For example,
        // type "video" gives b false and equals true, which hides the image and shows the player.
        // Any other type, or a null banner, hides both.
        final boolean b2 = b;
        b = equals;
        equals = b2;

        if (n2 != 0L) {
            VisibilityBindingAdapters.setVisible((View) this.mImage, b);

            // The URL is loaded even when the type is "video", since only n2 gates this call.
            ImageBindingAdapters.loadImage(this.mImage, s2);

            VisibilityBindingAdapters.setVisible((View) this.mPlayer, equals);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public BannerItemBinding(final Object o, final View view, final ImageView imageView, final PlayerView playerView) {
        super(o, view, imageView, playerView);
    }

    public BannerItemBinding(View root) {
        // Three tagged slots and no id map: slot 0 is the card root, slot 1 the player and slot 2
        // the image, as the private constructor casts them.
        this(null, root, mapBindings(null, root, 3, null, null));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[2], (PlayerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.mImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
