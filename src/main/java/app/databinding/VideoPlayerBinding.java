/*
 * Holds a video screen's views (a PlayerView, a thumbnail image and an overlay view) with no view
 * model; zero observable local fields are passed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final View overlayView;
    public final AppCompatImageView thumbnailView;
    public final PlayerView playerView;

    public VideoPlayerBinding(Object bindingComponent, View root, View overlayView, AppCompatImageView thumbnailView, PlayerView playerView) {
        super(bindingComponent, root, 0);
        this.overlayView = overlayView;
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
    }
}
