package app.databinding;

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

/**
 * Holds an image view and a media3 PlayerView for a banner. mBanner starts null.
 */
public abstract class BannerBaseBinding extends Y3.m_2 {
    public final ImageView mImage;
    public final PlayerView mPlayer;
    public HomeCountAndBanners.Banner mBanner;

    public BannerBaseBinding(Object obj, View view, ImageView imageView, PlayerView playerView) {
        super(0, view, obj);
        this.mImage = imageView;
        this.mPlayer = playerView;
    }
}
