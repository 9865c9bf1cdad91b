/*
 * Holds the image view and media player view of a banner layout, plus the banner it shows; a
 * subclass supplies both views from its inflated layout.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final ImageView mImage;
    public final PlayerView mPlayer;
    public HomeCountAndBanners.Banner mBanner;

    public BannerBaseBinding(Object obj, View view, ImageView imageView, PlayerView playerView) {
        // Zero means this binding watches no observable fields.
        super(obj, view, 0);
        this.mImage = imageView;
        this.mPlayer = playerView;
    }
}
